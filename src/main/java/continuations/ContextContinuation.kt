package continuations

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import suspension.SuspendContinuation

/** A continuation that keeps its context and asks the context's interceptor to wrap it once. */
abstract class ContextContinuation(
    completion: SuspendContinuation<Any?>?,
    override val context: CoroutineContext,
) : BaseContinuation(completion) {
    @Transient
    private var intercepted: SuspendContinuation<Any?>? = null

    fun intercepted(): SuspendContinuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
