/*
 * Checks StartEventResponseHandler as the event sender subclasses it: a response holding
 * init_timestamp passes that value to a(Long) and continues the queue, and anything else reports a
 * failure. Failures go through reportStartEventFailure, captured here in failure as code and
 * message. The handler also writes the response to the log. body() runs text through process() the
 * way a 200 response arrives.
 */
package com.fyber.fairbid

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartEventResponseTest {
    private val queue = zj()
    private val log = fd()
    /**
     * Holds the last reported code and message; null means no failure was reported.
     */
    private var failure: Pair<Int, String?>? = null

    // As the event sender subclasses it.
    private val handler = object : StartEventResponseHandler(queue, log) {
        var started = -1L
        override fun a(startTimestamp: Long) {
            started = startTimestamp
        }
    }.apply { reportStartEventFailure = { code, message -> failure = code to message } }

    /**
     * An empty string parses to an empty JSON object, as the logged {} later shows, and text that
     * is not JSON throws JSONException.
     */
    private fun body(text: String) = handler.process(200, null, text.byteInputStream())

    @Test
    fun validTimestampStartsAndContinuesTheQueue() {
        val next = zj.Queued(zj.Event(2001))
        queue.e.add(next)
        // The first valid timestamp reaches a() and sends the one queued event, while queue.d
        // stays false.
        assertTrue(handler.a(200, body("{\"init_timestamp\":1234}")))
        assertEquals(1234L, handler.started)
        assertEquals(listOf(next), queue.sent)
        assertFalse(queue.d.get())
        // A second valid response sets queue.d.
        assertTrue(handler.a(200, body("{\"init_timestamp\":1235}")))
        assertTrue(queue.d.get())
        assertNull(failure)
    }

    @Test
    fun missingTimestampOrNullResponseReportsFailure() {
        // A body without init_timestamp is a failure even with status 200, and the log ends with
        // the parsed body.
        assertFalse(handler.a(200, body("")))
        assertEquals(200 to "Missing \"init_timestamp\" key on the response", failure)
        assertTrue(log.messages.last().endsWith("\n{}"))
        // A null body fails with the given status, and the log ends with null.
        assertFalse(handler.a(204, null))
        assertEquals(204, failure!!.first)
        assertTrue(log.messages.last().endsWith("\nnull"))
        assertEquals(-1L, handler.started)
        assertThrows(JSONException::class.java) { body("<html>") }
    }

    @Test
    fun errorReportsFailureAndLogsFeedback() {
        handler.a(500, JSONObject("{\"reason\":\"down\"}"), "Server error")
        assertEquals(500 to "Server error", failure)
        // The feedback is logged as JSON indented by two spaces, after the error message.
        assertTrue(log.messages.last().endsWith("Server error\nError feedback from server:\n{\n  \"reason\": \"down\"\n}"))
        handler.a(503, null, null)
        assertTrue(log.messages.last().endsWith("Error message: null\nError feedback from server:\nnull"))
    }
}
