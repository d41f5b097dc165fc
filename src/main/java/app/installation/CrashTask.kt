/*
 * A Callable whose call adds this crash task to its handler's reports; only the thread's name is
 * kept, read at construction.
 */
package app.installation

import crash.CrashSettings
import java.util.concurrent.Callable

// Records one fatal crash report with its handler.
class CrashTask(
    private val handler: CrashHandler,
    @JvmField val time: Long,
    @JvmField val error: Throwable,
    thread: Thread,
    @JvmField val settings: CrashSettings
) : Callable<Unit> {
    @JvmField
    val threadName: String = thread.name

    override fun call() {
        handler.reports.add(this)
    }
}
