/*
 * Runs SdkPlugin end to end: method calls go through a BinaryMessenger and are answered by the SDK
 * that an 'initialize' call starts. Each test starts its own GatewayServer, points the client at
 * it through a system property, and seeds BillingStandIn with one product per package of the
 * server's single offering. Replies arrive asynchronously, so every call drives the main looper
 * until its ReplyResult is replied.
 */
package app.billing.purchase

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.commands.GatewayClient
import app.zennoza.core.SdkFacade
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import config.Config
import gateway.server.GatewayServer
import messaging.BinaryMessenger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plugins.PluginBinding
import reply.ReplyResult

@RunWith(RobolectricTestRunner::class)
class SdkPluginTest {
    private lateinit var gateway: GatewayServer
    private val messenger = BinaryMessenger()
    private val plugin = SdkPlugin()

    /** The app: stand-in store with the offerings' products, gateway stand-in, SDK started through 'initialize'. */
    @Before
    fun setUp() {
        BillingStandIn.reset()
        // The store's country, which the SDK caches as the region when it starts.
        BillingStandIn.countryCode = "DE"
        gateway = GatewayServer().start()
        System.setProperty(GatewayClient.ADDRESS_PROPERTY, "127.0.0.1:${gateway.port}")
        // Packages whose purchaseType is weekly, monthly or yearly become subscriptions with one
        // monthly pricing phase; all others become one-time products. Prices are in micros, so
        // 4_990_000 is 4.99 USD.
        for (pkg in gateway.offerings.single().packagesList) {
            BillingStandIn.addProduct(
                if (pkg.purchaseType in listOf("weekly", "monthly", "yearly")) {
                    val phase = ProductDetails.PricingPhase("$4.99", 4_990_000, "USD", "P1M", 0, 1)
                    ProductDetails(pkg.productId, ProductType.SUBS, subscriptionOfferDetails = listOf(
                        ProductDetails.SubscriptionOfferDetails("offer", ProductDetails.PricingPhases(listOf(phase)))))
                } else {
                    ProductDetails(pkg.productId, ProductType.INAPP, ProductDetails.OneTimePurchaseOfferDetails("$0.99", 990_000, "USD"))
                }
            )
        }
        plugin.onAttachedToEngine(PluginBinding(RuntimeEnvironment.getApplication(), messenger))
        // The facade is a process-wide singleton guarded by this flag. Clearing it lets this
        // test's initialize start a new SDK instead of keeping the one from an earlier test.
        SdkFacade.initialized.set(false)
        // A clientId that is unique per run lets the wait below tell this start apart from one
        // left over by an earlier test.
        val clientId = "client-" + System.nanoTime()
        val init = call("initialize", mapOf("clientId" to clientId, "sandbox" to true, "deviceId" to clientId, "appKey" to null))
        assertTrue(init.isReplied && init.errorCode == null)
        // Started: the region the start caches has come back from the store.
        waitUntil { Config.clientId == clientId && SdkFacade.getInstance().getConnection().regionCode != null }
    }

    @After
    fun tearDown() {
        // ProcessLifecycleOwner outlives the test, so the facade's instance is removed as an
        // observer before the next test builds another one.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(SdkFacade.getInstance())
        gateway.stop()
        System.clearProperty(GatewayClient.ADDRESS_PROPERTY)
    }

    @Test
    fun purchaseNeedsAKnownProductAndAnActivity() {
        // Neither call sets an activity, yet the unknown product reports the package error. This
        // shows that the product lookup comes before the activity check.
        val unknown = call("purchase", "no_such_product")
        assertEquals("Error" to "Package not found", unknown.errorCode to unknown.errorMessage)
        val noActivity = call("purchase", "coins_100")
        assertEquals("Error" to "Activity not found", noActivity.errorCode to noActivity.errorMessage)
        // restore answers as not implemented rather than with an error.
        assertTrue(call("restore", null).isNotImplemented)
    }

    @Test
    fun boughtConsumableRepliesItsPurchaseAndIsConsumed() {
        plugin.session.activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingStandIn.buyOnNextFlow()
        val reply = call("purchase", "coins_100")
        val map = reply.value as Map<*, *>
        assertEquals("sandbox", map["environment"])
        // coins_100 is a consumable, so the reply marks it consumed, and the store later stops
        // listing its token as owned.
        assertEquals(true, map["isConsumed"])
        val purchase = (map["oneTimePurchases"] as List<*>).single() as Map<*, *>
        assertEquals("coins_100", purchase["productId"])
        waitUntil { !BillingStandIn.isOwned(purchase["purchaseToken"] as String) }
    }

    @Test
    fun cancelledPurchaseRepliesThePurchaseError() {
        plugin.session.activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No buy is armed, so the flow ends CanceledByUser, and the plugin puts that error's name
        // into its message.
        val reply = call("purchase", "premium_unlock")
        assertEquals("Error" to "Internal billing error: CanceledByUser", reply.errorCode to reply.errorMessage)
    }

    @Test
    fun unconsumedPurchasesAndRegionReplyThroughTheirHandlers() {
        val owned = BillingStandIn.grant("premium_unlock", ProductType.INAPP)
        val unconsumed = call("fetchUnconsumedPurchases", null).value as List<*>
        assertEquals(listOf(owned.purchaseToken), unconsumed.map { (it as Map<*, *>)["purchaseToken"] })
        // getRegion returns the country code set on BillingStandIn in setUp.
        assertEquals("DE", call("getRegion", null).value)
    }

    /**
     * The reply is returned only after it has been replied, so callers can read its fields
     * directly.
     */
    private fun call(method: String, arguments: Any?): ReplyResult =
        messenger.invokeMethod("app.zennoza.sdk", method, arguments).also { reply -> waitUntil { reply.isReplied } }

    /** Drives the main looper while the work scope and the gateway calls finish. */
    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is 10 s of wall-clock time. The short sleep gives background threads time
        // to run between looper runs.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertFalse("timed out", System.currentTimeMillis() > end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
