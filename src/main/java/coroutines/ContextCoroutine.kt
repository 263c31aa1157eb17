/*
 * Wraps a two-argument block as a one-shot coroutine step. The first resume runs the block with
 * the stored receiver and this continuation, and the second returns the resumed result. Any
 * further resume throws.
 */
package coroutines

import continuations.ContextContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import util.RuntimeUtils

/**
 * Same one-shot state machine as CreatedCoroutine, but keeps a context for completions whose
 * context is not EmptyCoroutineContext.
 */
class ContextCoroutine<T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    val block: (Any?, Continuation<*>) -> Any?,
    val receiver: Continuation<*>
) : ContextContinuation(completion as Continuation<Any?>?, context) {
    /**
     * Goes from 0 to 1 to 2 and never resets, so an instance runs the block at most once.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                // A failed initial result is rethrown here, before the block runs.
                RuntimeUtils.throwOnFailure(result)
                return block(receiver, this)
            }
            1 -> {
                label = 2
                RuntimeUtils.throwOnFailure(result)
                return result
            }
            else -> {
                throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
