// Stands in for the Flutter engine's plug-in API: the messenger and its host side, which delivers a method call
// on a channel to the handler registered there and hands the reply back.
package messaging

import reply.ReplyResult
import java.util.concurrent.ConcurrentHashMap

class BinaryMessenger {
    private val handlers = ConcurrentHashMap<String, MethodCallListener>()

    fun setCallHandler(channel: String, handler: MethodCallListener?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /**
     * Delivers [method] to the handler on [channel]; [onReply] gets the reply once it is given. A channel
     * without a handler replies not implemented, and a handler that throws replies an error.
     */
    fun invokeMethod(channel: String, method: String, arguments: Any?, onReply: (ReplyResult) -> Unit = {}): ReplyResult {
        val reply = ReplyResult(onReply)
        val handler = handlers[channel] ?: return reply.also { it.notImplemented() }
        try {
            // Calls the handler at once with the arguments as they are, where Flutter encodes them
            // with a codec first.
            handler.onMethodCall(MethodInvocation(method, arguments), reply)
        } catch (e: RuntimeException) {
            reply.error("error", e.message, e.stackTraceToString())
        }
        return reply
    }
}
