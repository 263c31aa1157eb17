// Stands in for the Flutter engine's plug-in API: a channel's method-call handler (MethodCallHandler).
package messaging

interface MethodCallListener {
    fun onMethodCall(call: MethodInvocation, result: CallResult)
}
