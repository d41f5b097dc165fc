package com.fyber.fairbid

import com.fyber.fairbid.internal.Logger

import java.io.InputStream

import org.json.JSONException
import org.json.JSONObject

/**
 * Custom [s1] implementation for event 2000.
 */
abstract class StartEventResponseHandler(val b: zj, val c: fd) : s1() {
    /**
     * Must be assigned before any response or error arrives; both failure paths call it, and an
     * unset value throws UninitializedPropertyAccessException.
     */
    lateinit var reportStartEventFailure: (Int, String?) -> Unit

    constructor(b: zj, c: fd, flags: Int) : this(b, c)

    abstract fun a(startTimestamp: Long)

    override fun a(requestStatusCode: Int, responseData: Any?): Boolean {
        var networkResponse = responseData as JSONObject?
        var startHandled = false

        c.c("StartEventResponseHandler - Event 2000 reported successfully - Status code: $requestStatusCode")

        // Event 2000 reported successfully, try to fetch the start timestamp
        val startTimestamp = networkResponse?.optLong("init_timestamp", -1L) ?: -1L
        // -1 marks both a missing key and a null response.
        if (startTimestamp != -1L) {
            // We got a valid start timestamp from the server, we can now continue the flow
            c.c("[StartEventResponseHandler] - The start event got a valid timestamp from the server -> $startTimestamp")
            a(startTimestamp)
            // Send the next queued event, if any
            val queuedEvent = b.e.poll()
            if (queuedEvent != null) {
                Logger.debug("[QueuingEventSender] The event " + queuedEvent.a.a + " will now be sent")
                b.a(queuedEvent, false)
            } else {
                b.d.compareAndSet(false, true)
            }
            startHandled = true
        } else {
            // We did not get a valid timestamp from the server, report a start failure
            val errorDetails = networkResponse?.let {
                // Indents with 2 spaces; a null response logs as "null".
                it.toString(2)
            }
            c.c("[StartEventResponseHandler] - The start event didn't get a valid timestamp from the server -> \n$errorDetails")
            reportStartEventFailure(requestStatusCode, "Missing \"init_timestamp\" key on the response")
        }

        // True only when a valid timestamp arrived; every other outcome reports a failure instead.
        return startHandled
    }

    /**
     * Reads the response body as a JSON object; an empty body gives an empty object.
     */
    override fun process(statusCode: Int, errorMessage: String?, rawResponse: InputStream): Any {
        var responseBody: String? = ub.a(rawResponse)

        // The response from the server might be empty
        if (responseBody!!.isNotEmpty().not()) {
            // An empty body becomes "{}" because JSONObject throws on an empty string. A non-empty
            // body that is not JSON still throws JSONException.
            responseBody = null
        }
        return JSONObject(responseBody ?: "{}")
    }

    override fun a(statusCode: Int, errorData: Any?, errorMessage: String?) {
        val errorFeedback = errorData as JSONObject?
        // Report the error reason for this failure
        reportStartEventFailure(statusCode, errorMessage)
        val logMessage = StringBuilder("[StartEventResponseHandler] Error (status code: $statusCode) while sending event 2000:\nError message: $errorMessage")

        try {
            // toString(2) may throw JSONException; catching it here still lets the message be
            // logged without the feedback.
            logMessage.append("\nError feedback from server:\n${errorFeedback?.toString(2)}")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        c.a(logMessage.toString())
    }
}
