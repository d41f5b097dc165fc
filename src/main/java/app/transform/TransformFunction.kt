/*
 * Performs one of four actions chosen by kind: add a string to a list, resume a continuation,
 * render an element as text, or call onComplete. Only rendering returns a value other than Unit.
 */
package app.transform

import app.completion.CompletionCallback

import kotlin.coroutines.Continuation

/**
 * Single-argument function whose behaviour on [target] is chosen by [kind].
 */
class TransformFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                (target as ArrayList<String>).add(p1 as String)
                Unit
            }
            1 -> {
                (target as Continuation<Unit>)
                    .resumeWith(Result.success(Unit))
                Unit
            }
            // The identity check stops a collection that contains itself from rendering itself
            // recursively.
            2 -> if (p1 === target) "(this Collection)" else p1.toString()
            else -> {
                (target as CompletionCallback).onComplete()
                Unit
            }
        }

}
