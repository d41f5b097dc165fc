package app.installation

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

object TaskAwaiter {
    // Bounded, so a crash on the executor's own thread cannot wait forever; failures are rethrown.
    @JvmStatic
    fun await(task: Future<*>): Any? = task.get(4, TimeUnit.SECONDS)
}
