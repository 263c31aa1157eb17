/*
 * Runs a block once against a receiver as a continuation that holds no context of its own, with
 * the same label transitions as ContextCoroutine.
 */
package coroutines

import continuations.RestrictedContinuation
import kotlin.coroutines.Continuation
import util.RuntimeUtils

class CreatedCoroutine<T>(
    completion: Continuation<T>,
    val receiver: Continuation<*>,
    val block: (Any?, Continuation<*>) -> Any?
) : RestrictedContinuation(completion as Continuation<Any?>?) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                RuntimeUtils.throwOnFailure(result)
                // Whatever block returns, including a suspension marker, goes straight back to the
                // resume machinery.
                return block(receiver, this)
            }
            1 -> {
                label = 2
                RuntimeUtils.throwOnFailure(result)
                // A second resume hands back the block's eventual value.
                return result
            }
            else -> {
                throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
