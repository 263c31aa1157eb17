/*
 * Completes a directly started block when completion's context is empty.
 */
package coroutines

import continuations.RestrictedContinuation
import kotlin.coroutines.Continuation
import util.RuntimeUtils

/** Hands a started block's resumed value on to [completion] in the empty context. */
class DirectStartContinuation(completion: Continuation<Any?>) : RestrictedContinuation(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        // A throw here is caught by resumeWith and passed to completion as a failure.
        RuntimeUtils.throwOnFailure(result)
        return result
    }
}
