/*
 * Dispatches method calls on the 'app.zennoza.sdk' channel to the SDK. 'initialize' replies null
 * at once. 'purchase', 'fetchUnconsumedPurchases' and 'getRegion' finish asynchronously and reply
 * later through a ResultCallback wrapping the call's result. onAttachedToEngine must run before
 * any call, because it sets the lateinit application and channel.
 */
package app.billing.purchase

import android.app.Application
import app.zennoza.core.SdkFacade
import app.zennoza.core.fetchUnconsumedCoroutine
import app.zennoza.core.regionCoroutine
import channel.ResultCallback
import command.RefreshPolicy
import kotlinx.coroutines.launch
import messaging.CallChannel
import messaging.CallResult
import messaging.MethodCallListener
import messaging.MethodInvocation
import plugins.EnginePlugin
import plugins.PluginBinding

/**
 * The SDK's plug-in: starts the SDK and its purchase handlers from method calls on its channel.
 * 'initialize' takes a map (clientId, sandbox, deviceId, appKey), 'purchase' a product id; a purchase
 * starts from the activity set on [session].
 */
class SdkPlugin : EnginePlugin, MethodCallListener {

    lateinit var channel: CallChannel
    lateinit var application: Application
    val session = PurchaseSession()

    override fun onAttachedToEngine(flutterPluginBinding: PluginBinding) {
        // The binding's context must be an Application; any other context type throws
        // ClassCastException here.
        application = flutterPluginBinding.applicationContext as Application
        channel = CallChannel(flutterPluginBinding.binaryMessenger, "app.zennoza.sdk")
        channel.setCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: PluginBinding) {
        // Clearing the handler stops further calls from reaching this plug-in; the session is
        // kept.
        channel.setCallHandler(null)
    }

    override fun onMethodCall(call: MethodInvocation, result: CallResult) {
        // The reply is wrapped once so every branch answers through the same callback.
        val callback = ResultCallback(result)
        when (call.method) {
            "initialize" -> {
                // A missing or wrongly typed clientId or sandbox throws here before any reply is
                // sent. deviceId and appKey may be absent.
                val args = call.arguments as Map<*, *>
                SdkFacade.initialize(
                    application,
                    args["clientId"] as String,
                    args["sandbox"] as Boolean,
                    args["deviceId"] as String?,
                    args["appKey"] as String?,
                )
                callback.onSuccess(null)
            }
            "purchase" -> SdkFacade.reload(
                RefreshPolicy.MemoryCached,
                PurchaseFlowHandler(callback, session, call.arguments as String, 0),
            )
            "fetchUnconsumedPurchases" -> {
                val core = SdkFacade.getInstance()
                // Runs on the SDK's work scope; the coroutine switches to the main scope itself to
                // reply.
                core.getWorkScope().launch { fetchUnconsumedCoroutine(core, callback) }
            }
            "getRegion" -> {
                val core = SdkFacade.getInstance()
                core.getWorkScope().launch { regionCoroutine(core, callback) }
            }
            else -> result.notImplemented()
        }
    }
}
