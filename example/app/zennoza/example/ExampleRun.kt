package app.zennoza.example

import android.app.Activity
import android.os.Looper
import app.billing.purchase.SdkPlugin
import app.commands.GatewayClient
import app.zennoza.core.SdkFacade
import com.android.billingclient.api.BillingClient.ProductType
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import command.RefreshPolicy
import gateway.server.GatewayServer
import gatewayapi.Api
import messaging.BinaryMessenger
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import plugins.PluginBinding
import proxy.ProxyPlugin
import reply.ReplyResult

/**
 * The example: an app hosting the SDK under Robolectric, against the gateway stand-in (in this
 * process, on a localhost port) and the Play Billing stand-in. Run with `mvn -q test -Dtest=ExampleRun`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class)
class ExampleRun {
    companion object {
        private lateinit var gateway: GatewayServer

        /** Before the app starts: the gateway stand-in, and the setting that points the SDK at it. */
        @BeforeClass
        @JvmStatic
        fun startGateway() {
            gateway = GatewayServer(log = ::println).start()
            System.setProperty(GatewayClient.ADDRESS_PROPERTY, "127.0.0.1:${gateway.port}")
            // The device's advertising id, as the advertising-id stand-in reads it.
            System.setProperty(AdvertisingIdClient.PROPERTY, "example-advertising-id")
        }

        @AfterClass
        @JvmStatic
        fun stopGateway() {
            gateway.stop()
        }
    }

    @Test
    fun run() {
        // The store sells what the offerings name.
        for (pkg in gateway.offerings.flatMap { it.packagesList }) {
            // Each package named by an offering becomes a store product. product() picks
            // subscription or one-time details from its purchase type.
            BillingStandIn.addProduct(product(pkg.productId, pkg.purchaseType))
        }
        // A started activity, which is handed to the purchase session later so the purchase call
        // has one to launch its flow from.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val core = SdkFacade.getInstance()

        // The result is kept so the memory-cached reload below can be compared with it by
        // identity.
        val offerings = await<Any?> { SdkFacade.reload(RefreshPolicy.Default, it) }
        println("reload(Default): $offerings")
        val cached = await<Any?> { SdkFacade.reload(RefreshPolicy.MemoryCached, it) }
        // getOrNull gives null for a failure, so two failed reloads also print true.
        println("reload(MemoryCached): $cached (same object: ${cached.getOrNull() === offerings.getOrNull()})")
        println("verifyPurchase: " + await<Any?> { SdkFacade.verifyPurchase(it) })

        // The host's plug-ins, driven through the engine's messenger.
        val messenger = BinaryMessenger()
        // Both plug-ins share one messenger, so each call below is routed only by its channel
        // name.
        val binding = PluginBinding(RuntimeEnvironment.getApplication(), messenger)
        ProxyPlugin().onAttachedToEngine(binding)
        val plugin = SdkPlugin().also { it.onAttachedToEngine(binding) }
        // This must be set before the purchase call, because SdkPlugin starts a purchase from the
        // session's activity.
        plugin.session.activity = activity
        println("getProxyHost: " + describe(call(messenger, "com.lm.http.proxy", "getProxyHost", null)))
        println("getProxyPort: " + describe(call(messenger, "com.lm.http.proxy", "getProxyPort", null)))
        println("purchase coins_100: " + describe(call(messenger, "app.zennoza.sdk", "purchase", "coins_100")))

        val sent = listOf(Api.DeviceRequest::class.java, Api.GAIDRequest::class.java, Api.RegionRequest::class.java)
        // The gateway records commands in the background. Waiting until all three request types
        // appear for this install id keeps the printout from being partial.
        waitUntil { sent.all { type -> gateway.received(core.prefs.deviceId).any { type.isInstance(it) } } }
        println("Commands the gateway recorded for install id ${core.prefs.deviceId}:")
        for (command in gateway.received(core.prefs.deviceId)) {
            // A message prints as a "# class@hash" line, then its fields.
            println("  " + command.javaClass.simpleName.substringAfter('$') + ": " + command.toString().substringAfter('\n').replace(Regex("\\s+"), " "))
        }
    }

    /**
     * Weekly, monthly and yearly become subscriptions with one offer and a single $2.99 (2,990,000
     * micros) USD phase. Any other type, such as coins, becomes a one-time $0.99 (990,000 micros)
     * product.
     */
    private fun product(productId: String, purchaseType: String) = when (purchaseType) {
        "weekly", "monthly", "yearly" -> ProductDetails(
            productId, ProductType.SUBS,
            subscriptionOfferDetails = listOf(
                ProductDetails.SubscriptionOfferDetails(
                    "$productId-offer",
                    ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase("$2.99", 2_990_000, "USD", period(purchaseType), 0, 1))),
                ),
            ),
        )
        else -> ProductDetails(productId, ProductType.INAPP, ProductDetails.OneTimePurchaseOfferDetails("$0.99", 990_000, "USD"))
    }

    /**
     * ISO 8601 period. Anything other than weekly or monthly maps to a year; for example, 'yearly'
     * gives P1Y.
     */
    private fun period(purchaseType: String) = when (purchaseType) {
        "weekly" -> "P1W"
        "monthly" -> "P1M"
        else -> "P1Y"
    }

    /**
     * Turns a callback-style call into a return value. The callback stores the result, and
     * waitUntil pumps the main looper until it is set, or throws after 20 s.
     */
    private fun <T> await(call: ((Result<T>) -> Unit) -> Unit): Result<T> {
        var result: Result<T>? = null
        call { result = it }
        waitUntil { result != null }
        return result!!
    }

    private fun call(messenger: BinaryMessenger, channel: String, method: String, arguments: Any?): ReplyResult {
        val reply = messenger.invokeMethod(channel, method, arguments)
        waitUntil { reply.isReplied }
        return reply
    }

    /**
     * Not-implemented is checked first, then an error code. Anything else counts as success, even
     * with a null value.
     */
    private fun describe(reply: ReplyResult) = when {
        reply.isNotImplemented -> "not implemented"
        reply.errorCode != null -> "error(${reply.errorCode}, ${reply.errorMessage}, ${reply.errorDetails})"
        else -> "success(${reply.value})"
    }

    /** Drives the app's main looper while the SDK's background work and the gateway calls finish. */
    private fun waitUntil(condition: () -> Boolean) {
        // Each wait has its own 20-second deadline. Once it passes, check throws
        // IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs whatever the SDK posted to the main looper. The 5 ms sleep gives background
            // threads and the gateway time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
