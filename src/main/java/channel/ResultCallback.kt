package channel

import messaging.CallResult

/**
 * Hands an SDK outcome back to the plug-in caller as the reply to its method call: onSuccess with a
 * value, onResult as the error reply.
 */
class ResultCallback(private val result: CallResult) {

    fun onSuccess(value: Any?) {
        result.success(value)
    }

    fun onResult(details: Any?, code: String, message: String?) {
        result.error(code, message, details)
    }
}
