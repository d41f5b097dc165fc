package app.transform

/**
 * Sequence over the lines of a reader, a suspending builder, an iterator, an array or an iterable,
 * chosen by [kind].
 */
class IterableSource(val source: Any?,
                     val kind: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            // Kind 0 requires source to be a BufferedReader; LineIterator reads it through this
            // object.
            0 -> LineIterator(this)
            1 -> kotlin.sequences.iterator(source as suspend SequenceScope<Any?>.() -> Unit)
            // Every call returns the same iterator, so a second pass resumes where the first
            // stopped.
            2 -> source as Iterator<Any?>
            3 -> (source as Array<*>).iterator()
            else -> (source as Iterable<*>).iterator()
        }
    }

    /**
     * A lambda passed here always selects kind 1.
     */
    constructor(block: suspend SequenceScope<Any?>.() -> Unit) : this(block, 1)
}
