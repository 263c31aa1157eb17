/*
 * Answers method calls on the com.lm.http.proxy channel with the JVM's http proxy system
 * properties, so the engine side can read the proxy host and port.
 */
package proxy

import messaging.CallChannel
import messaging.CallResult
import messaging.MethodCallListener
import messaging.MethodInvocation
import plugins.EnginePlugin
import plugins.PluginBinding

class ProxyPlugin : EnginePlugin, MethodCallListener {

    lateinit var channel: CallChannel

    override fun onAttachedToEngine(flutterPluginBinding: PluginBinding) {
        channel = CallChannel(flutterPluginBinding.binaryMessenger, "com.lm.http.proxy")
        channel.setCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: PluginBinding) {
        // The channel stays lateinit, so a detach before any attach throws.
        channel.setCallHandler(null)
    }

    override fun onMethodCall(call: MethodInvocation, result: CallResult) {
        if (call.method == "getProxyHost") {
            // If a property is unset, null is sent as the success value.
            result.success(System.getProperty("http.proxyHost"))
        } else if (call.method == "getProxyPort") {
            result.success(System.getProperty("http.proxyPort"))
        } else {
            // Any other method name gets a not-implemented reply.
            result.notImplemented()
        }
    }
}
