/*
 * Fixes the context of a BaseContinuation to the empty context.
 */
package continuations

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation

/** A continuation that runs only in the empty context. */
abstract class RestrictedContinuation(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    /**
     * EmptyCoroutineContext holds no interceptor, so intercepted() returns such a continuation
     * unchanged.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
