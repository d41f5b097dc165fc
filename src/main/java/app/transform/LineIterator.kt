/*
 * Reads lines on demand from the source's BufferedReader and holds one line ahead, so repeated
 * hasNext calls consume no extra input.
 */
package app.transform

import java.io.BufferedReader

class LineIterator(val iterableObject: IterableSource) : Iterator<String> {

    var done = false
    var nextLine: String? = null

    override fun hasNext(): Boolean {
        if (nextLine == null && !done) {
            nextLine = (iterableObject.source as BufferedReader).readLine()
            if (nextLine == null) {
                // After readLine returns null, no further reads are made.
                done = true
            }
        }
        return nextLine != null
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = nextLine

        nextLine = null
        return result ?: throw NullPointerException()
    }
}
