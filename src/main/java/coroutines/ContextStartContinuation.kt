/*
 * Completes a directly started block while keeping a non-empty context.
 */
package coroutines

import continuations.ContextContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import util.RuntimeUtils

/** Hands a started block's resumed value on to [completion], keeping its context. */
class ContextStartContinuation(completion: Continuation<Any?>, context: CoroutineContext) :
    ContextContinuation(completion, context) {
    override fun invokeSuspend(result: Any?): Any? {
        // If throwOnFailure throws, the catch in resumeWith turns the exception into a failed
        // Result for completion.
        RuntimeUtils.throwOnFailure(result)
        return result
    }
}
