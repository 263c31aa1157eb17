// Stands in for the Flutter engine's plug-in API: the engine's reply to one method call, kept for the caller.
package reply

import messaging.CallResult

class ReplyResult(private val onReply: (ReplyResult) -> Unit) : CallResult {
    var isReplied = false
        private set
    var value: Any? = null
        private set
    var errorCode: String? = null
        private set
    var errorMessage: String? = null
        private set
    var errorDetails: Any? = null
        private set
    var isNotImplemented = false
        private set

    override fun success(result: Any?) {
        // Flutter encodes the value with the channel codec, rejecting unsupported types; this stub
        // keeps any value unencoded for onReply.
        value = result
        replied()
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        this.errorCode = errorCode
        this.errorMessage = errorMessage
        this.errorDetails = errorDetails
        replied()
    }

    override fun notImplemented() {
        isNotImplemented = true
        replied()
    }

    private fun replied() {
        check(!isReplied) { "Reply already submitted" }
        isReplied = true
        onReply(this)
    }

    override fun toString() = when {
        isNotImplemented -> "notImplemented"
        errorCode != null -> "error($errorCode, $errorMessage, $errorDetails)"
        else -> "success($value)"
    }
}
