// Stand-in for the Kotlin sequence builder's scope: an iterator whose values a suspending block
// yields one at a time, running the block only as far as the next value that is asked for.
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.suspendCoroutine

class SequenceScope<T>(block: suspend (SequenceScope<T>) -> Unit) : Iterator<T>, Continuation<Unit> {
    private var nextValue: T? = null
    private var ready = false
    private var step: Continuation<Unit>? = block.createCoroutine(this, this)

    override val context get() = EmptyCoroutineContext

    suspend fun yield(value: T) {
        nextValue = value
        ready = true
        suspendCoroutine<Unit> { step = it }
    }

    override fun hasNext(): Boolean {
        while (!ready) {
            val current = step ?: return false
            step = null
            current.resumeWith(Result.success(Unit))
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return nextValue as T
    }

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
    }
}
