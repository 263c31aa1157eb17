/*
 * Runs one step of a suspended computation and feeds its outcome to the next step. Between steps,
 * values travel as plain objects or as RuntimeUtils.Failure. They become a Result only when handed
 * to a final completion that is not a BaseContinuation.
 */
package continuations

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import util.RuntimeUtils
import java.io.Serializable

/**
 * A state machine step: resumeWith runs invokeSuspend and hands its value on to the completion,
 * looping through completions that are BaseContinuations instead of recursing.
 */
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?>, Serializable {

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        // A failed Result becomes a RuntimeUtils.Failure, so invokeSuspend receives either the
        // value itself or that wrapper.
        var param: Any? = result.getOrElse { RuntimeUtils.Failure(it) }
        while (true) {
            val completion = current.completion!!
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                // On suspension the loop stops and nothing is sent on; a later resumeWith on the
                // suspended step continues from there.
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                RuntimeUtils.Failure(e)
            }
            if (completion is BaseContinuation) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(if (outcome is RuntimeUtils.Failure) Result.failure(outcome.exception) else Result.success(outcome))
                return
            }
        }
    }
}
