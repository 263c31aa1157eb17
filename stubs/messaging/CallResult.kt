// Stands in for the Flutter engine's plug-in API: the reply a handler gives to one method call (MethodChannel.Result).
package messaging

interface CallResult {
    fun success(result: Any?)

    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

    fun notImplemented()
}
