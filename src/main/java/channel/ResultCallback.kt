/*
 * Sends exactly one reply per method call. onError reorders its arguments into CallResult's order
 * of code, message and details.
 */
package channel

import messaging.CallResult

/**
 * Hands an SDK outcome back to the plug-in caller as the reply to its method call: onSuccess with a
 * value, onError as the error reply.
 */
class ResultCallback(private val result: CallResult) {

    fun onSuccess(value: Any?) {
        result.success(value)
    }

    fun onError(details: Any?, code: String, message: String?) {
        result.error(code, message, details)
    }
}
