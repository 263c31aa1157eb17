// Stands in for the Flutter engine's plug-in API: a named method channel on a messenger (MethodChannel).
package messaging

/**
 * Has no codec and no invokeMethod, unlike MethodChannel.
 */
class CallChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun setCallHandler(handler: MethodCallListener?) {
        messenger.setCallHandler(name, handler)
    }
}
