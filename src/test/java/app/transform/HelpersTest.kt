/*
 * Covers IterableSource, which turns a reader, a builder block, an array, a list or an iterator
 * into an iterable, with an int kind for most sources. It also covers TransformFunction, whose
 * kind picks adding to a list, resuming a continuation, formatting a value or completing a
 * callback, and ThrowableFormatter's cause chains.
 */
package app.transform

import app.completion.CompletionCallback
import app.trace.ThrowableFormatter
import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    // readLines as the helpers join: kind 0 source, gathered by TransformFunction kind 0.
    private fun lines(text: String): ArrayList<String> {
        val out = ArrayList<String>()
        val gather = TransformFunction(out, 0)
        for (line in IterableSource(BufferedReader(StringReader(text)), 0)) gather(line)
        return out
    }

    @Test
    fun helpersGiveTheirSequencesStringsAndCalls() {
        // A trailing newline adds no empty element, so "a\nb\n" gives two lines.
        assertEquals(listOf("a", "b"), lines("a\nb\n"))
        assertEquals(listOf(1, 2), IterableSource({ yield(1); yield(2) }).toList())
        assertEquals(listOf("x"), IterableSource(arrayOf("x"), 3).toList())
        assertEquals(listOf("y"), IterableSource(listOf("y"), 4).toList())

        var resumed: Result<Unit>? = null
        // Kind 1 invoked with null returns Unit and resumes the continuation with a success
        // result.
        assertEquals(Unit, TransformFunction(Continuation<Unit>(EmptyCoroutineContext) { resumed = it }, 1)(null))
        assertTrue(resumed!!.isSuccess)
        val self = ArrayList<Any?>()
        // Kind 2 writes "(this Collection)" when given the collection it wraps, and the toString
        // of anything else, such as "5".
        assertEquals("(this Collection)", TransformFunction(self, 2)(self))
        assertEquals("5", TransformFunction(self, 2)(5))
        var completed = false
        TransformFunction(object : CompletionCallback {
            override fun onComplete() {
                completed = true
            }
        }, 3)(null)
        assertTrue(completed)

        assertEquals("java.lang.IllegalStateException: outer\nCaused by: java.io.IOException: inner",
            ThrowableFormatter.format(IllegalStateException("outer", IOException("inner"))))
    }

    @Test
    fun emptyReaderAndReadPastTheEnd() {
        assertEquals(emptyList<String>(), lines(""))
        val iterator = IterableSource(BufferedReader(StringReader("only")), 0).iterator()
        assertEquals("only", iterator.next())
        assertFalse(iterator.hasNext())
        // Reading past the end throws NoSuchElementException, as the Iterator contract requires.
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
    }

    @Test
    fun secondPassOverOneShotIteratorResumes() {
        // Kind 2 wraps a one-shot iterator: first() takes 1, the next pass gets 2 and 3, and a
        // third pass finds nothing because iteration never restarts.
        val source = IterableSource(listOf(1, 2, 3).iterator(), 2)
        assertEquals(1, source.first())
        assertEquals(listOf(2, 3), source.toList())
        assertEquals(emptyList<Any?>(), source.toList())
    }

    @Test
    fun throwableCausingItselfIsWrittenOnce() {
        val loop = object : RuntimeException("loop") {
            override val cause: Throwable get() = this
        }
        // The throwable is written once, then a circular-reference marker stands in for the cause,
        // so the formatter does not loop.
        assertEquals("$loop\nCaused by: [CIRCULAR REFERENCE: $loop]", ThrowableFormatter.format(loop))
    }
}
