package app.transform

import java.io.BufferedReader

class LineIterator(val iterableObject: IterableSource) : Iterator<String> {

    var done = false
    /**
     * Holds one line read ahead; null means nothing is buffered. Once readLine returns null, done
     * stops any further reads.
     */
    var mNext: String? = null

    override fun hasNext(): Boolean {
        if (mNext == null && !done) {
            mNext = (iterableObject.source as BufferedReader).readLine()
            if (mNext == null) {
                done = true
            }
        }
        return mNext != null
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = mNext

        // Clearing the buffer makes the next hasNext read a fresh line.
        mNext = null
        return result ?: throw NullPointerException()
    }
}
