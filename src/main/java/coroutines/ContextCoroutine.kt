package coroutines

import continuations.ContextContinuation
import kotlin.coroutines.CoroutineContext
import suspension.SuspendContinuation
import util.RuntimeUtils

/**
 * Same one-shot state machine as CreatedCoroutine, but keeps a context for completions whose
 * context is not EmptyCoroutineContext.
 */
class ContextCoroutine<T>(
    completion: SuspendContinuation<T>,
    context: CoroutineContext,
    val block: (Any?, SuspendContinuation<*>) -> Any?,
    val receiver: SuspendContinuation<*>
) : ContextContinuation(completion as SuspendContinuation<Any?>?, context) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                RuntimeUtils.throwOnFailure(result)
                // this is passed as the continuation, so if block suspends it resumes here with
                // label 1.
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
