package app.completion

/**
 * Told once when the work it was handed to has finished.
 */
interface CompletionCallback {
    fun onComplete()
}
