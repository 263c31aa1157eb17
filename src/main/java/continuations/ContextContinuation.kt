/*
 * Adds a stored context and a cached intercepted form to BaseContinuation.
 */
package continuations

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

/** A continuation that keeps its context and asks the context's interceptor to wrap it once. */
abstract class ContextContinuation(
    completion: Continuation<Any?>?,
    override val context: CoroutineContext,
) : BaseContinuation(completion) {
    /**
     * Not serialized, so a deserialized copy starts at null and asks the interceptor again.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
