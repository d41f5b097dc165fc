package app.installation

import util.Logger

// Kind 0 writes the entry (time relative to the log's start, message) to the log.
class LogRunnable(private val log: Logger, private val time: Long, private val msg: String, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) log.entries.add("$time $msg")
    }
}
