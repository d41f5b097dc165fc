package app.installation

import util.Workers

// Handles fatal crashes on its workers; reports holds the crashes recorded so far.
class CrashHandler(@JvmField val workers: Workers) {
    @JvmField
    val reports: MutableList<CrashTask> = java.util.concurrent.CopyOnWriteArrayList()
}
