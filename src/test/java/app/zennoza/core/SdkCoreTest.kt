/*
 * Covers SdkCore and its SdkFacade end to end against a local GatewayServer and BillingStandIn.
 * The tests cover start-up and the one-time SetDevice command, offerings joined with store
 * products, and purchase verification. They also cover how the process lifecycle starts and
 * cancels purchase syncing. Cores are built either through SdkFacade.initialize, which
 * SdkFacade.initialized guards, or directly, and useFacade installs them in the facade. Every core
 * is recorded so tearDown can detach it from ProcessLifecycleOwner, whose lifecycle lasts as long
 * as the process. Work runs on background threads while callbacks land on the main looper, so
 * every wait drives that looper until its condition holds.
 */
package app.zennoza.core

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.commands.CommandFileStore
import app.commands.GatewayClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import command.CommandType
import command.Offerings
import command.RefreshPolicy
import command.UserPurchaseInfo
import config.Config
import gateway.server.GatewayServer
import gatewayapi.Api
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SdkCoreTest {
    private lateinit var gateway: GatewayServer
    private val cores = ArrayList<SdkCore>()

    @Before
    fun setUp() {
        BillingStandIn.reset()
        gateway = GatewayServer().start()
        System.setProperty(GatewayClient.ADDRESS_PROPERTY, "127.0.0.1:${gateway.port}")
    }

    @After
    fun tearDown() {
        cores.forEach { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        gateway.stop()
        System.clearProperty(GatewayClient.ADDRESS_PROPERTY)
    }

    @Test
    fun initializeSendsSetDeviceOnceAcrossTwoStartsAndKeepsTheGivenDeviceId() {
        // Clearing the flag makes the next initialize build a core. The initialize after it finds
        // the flag set and keeps the first core.
        SdkFacade.initialized.set(false)
        SdkFacade.initialize(RuntimeEnvironment.getApplication(), "client-a", true, "device-1", null)
        val first = SdkFacade.getInstance().also { cores += it; awaitStart(it) }
        SdkFacade.initialize(RuntimeEnvironment.getApplication(), "client-b", true, "device-2", null)
        assertSame(first, SdkFacade.getInstance())

        // The gateway files requests under the install id, which here is device-1.
        waitUntil { gateway.received("device-1").any { it is Api.DeviceRequest } }
        val setDevice = CommandFileStore(first.application, CommandType.SetDevice).stateFile
        // An empty queue together with a zero-length SetDevice state file means the sent command
        // is no longer pending anywhere.
        waitUntil { first.requestSender.handlers[CommandType.SetDevice]!!.commands.isEmpty() && setDevice.length() == 0L }
        val device = gateway.received("device-1").single { it is Api.DeviceRequest } as Api.DeviceRequest
        assertEquals("client-a", device.auth.key)
        assertEquals("phone-mdpi", device.deviceSize)

        // A second start of the app: the stored id stays, and no second SetDevice goes out.
        val second = start("client-c", "device-3")
        // The device id saved by the first core wins over the one passed in, so the second core
        // reports device-1.
        assertEquals("device-1", second.prefs.deviceId)
        waitUntil { second.requestSender.handlers[CommandType.SetDevice]!!.commands.isEmpty() }
        // There is still only one DeviceRequest: SetDevice is not sent again once it has gone out
        // for this install.
        assertEquals(1, gateway.received("device-1").count { it is Api.DeviceRequest })
    }

    @Test
    fun reloadJoinsOfferingsWithProductsAndMemoryCachedServesTheSameObject() {
        catalog()
        useFacade(start("client-reload", "device-reload"))
        // await turns the callback API into a Result while the main looper runs.
        val offerings = await<Offerings> { SdkFacade.reload(RefreshPolicy.Default, it) }.getOrThrow()
        val packages = offerings.offerings.single().packages
        // There is one package per gateway product, in the gateway's order, and each holds the
        // matching store product.
        assertEquals(gateway.offerings.single().packagesList.map { it.productId }, packages.map { it.productId })
        packages.forEach { assertEquals(it.productId, it.storeProduct.productId) }

        // Served from memory: with the gateway gone, the same object still comes back.
        gateway.stop()
        assertSame(offerings, await<Offerings> { SdkFacade.reload(RefreshPolicy.MemoryCached, it) }.getOrThrow())
    }

    @Test
    fun verifyPurchaseMapsOwnedPurchasesAndFailsWithoutTheGateway() {
        catalog()
        val sub = BillingStandIn.grant("sub_monthly", ProductType.SUBS)
        val item = BillingStandIn.grant("premium_unlock", ProductType.INAPP)
        useFacade(start("client-verify", "device-verify"))
        val info = await<UserPurchaseInfo> { SdkFacade.verifyPurchase(it) }.getOrThrow()
        // The subscription and the one-time product are split into separate lists by product type.
        assertEquals(listOf("sub_monthly" to sub.purchaseToken), info.purchasedSubscriptions.map { it.productId to it.purchaseToken })
        assertEquals(listOf("premium_unlock" to item.purchaseToken), info.oneTimePurchases.map { it.productId to it.purchaseToken })

        gateway.stop()
        // With the gateway stopped, verification fails instead of answering from the store alone.
        assertTrue(await<UserPurchaseInfo> { SdkFacade.verifyPurchase(it) }.isFailure)
    }

    /** An app that starts the SDK in onCreate, after the platform's part: the manifest's providers. */
    class LifecycleApp : Application() {
        override fun onCreate() {
            super.onCreate()
            // InitializationProvider is what brings up ProcessLifecycleOwner through
            // androidx.startup. It has to run before initialize registers the SDK as an observer.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "app.zennoza.androidx-startup")
            SdkFacade.initialized.set(false)
            SdkFacade.initialize(this, "client-life", true, "device-life", null)
        }
    }

    @Test
    @org.robolectric.annotation.Config(application = LifecycleApp::class)
    fun launcherActivityStartsTheSyncJobAndBackgroundCancelsIt() {
        // The store stays unavailable (code 2), so each sync job keeps retrying until cancelled.
        BillingStandIn.failNext("queryPurchases", 2, 1000)
        // Launched in the same main-loop turn as the app, before the SDK has hooked into the process lifecycle.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        val core = SdkFacade.getInstance().also { cores += it; awaitStart(it) }
        val connector = core.getConnection().billingClientConnector
        val syncer = core.getPurchaseSyncer()
        idle()
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        // While the process is started, the connector is kept alive and a sync job runs.
        assertTrue(connector.keepAlive)
        val job = syncer.syncJob!!

        activity.pause().stop()
        background()
        // Once the process counts as stopped, keepAlive drops, the running job is cancelled and
        // syncJob is cleared.
        assertFalse(connector.keepAlive)
        assertTrue(job.isCancelled)
        assertNull(syncer.syncJob)

        activity.start()
        idle()
        assertNotNull(syncer.syncJob)
        // Coming back to the foreground starts a new job rather than resuming the cancelled one.
        assertNotSame(job, syncer.syncJob)
        // The process lifecycle outlives this test: leave it stopped for the tests after it.
        activity.stop()
        background()
    }

    /**
     * Builds a core directly, without the facade, and records it for tearDown.
     */
    private fun start(clientId: String, deviceId: String): SdkCore =
        SdkCore(RuntimeEnvironment.getApplication(), clientId, true, deviceId, null).also { cores += it; awaitStart(it) }

    /** Runs the main looper until initialize has set this core's client id and returned. */
    private fun awaitStart(core: SdkCore) {
        waitUntil { Config.clientId == core.clientId }
        runBlocking { core.getWorkScope().launch { }.join() }
    }

    private fun useFacade(core: SdkCore) {
        // Installs the core in the facade and marks it initialized, so facade calls reach it
        // without another initialize.
        SdkFacade.zennozaInstance = core
        SdkFacade.initialized.set(true)
    }

    private fun catalog() {
        for (pkg in gateway.offerings.single().packagesList) {
            val subs = pkg.purchaseType in listOf("weekly", "monthly", "yearly")
            BillingStandIn.addProduct(
                if (subs) {
                    val phase = ProductDetails.PricingPhase("$4.99", 4_990_000, "USD", "P1M", 0, 1)
                    ProductDetails(pkg.productId, ProductType.SUBS, subscriptionOfferDetails = listOf(
                        ProductDetails.SubscriptionOfferDetails("offer", ProductDetails.PricingPhases(listOf(phase)))))
                } else {
                    ProductDetails(pkg.productId, ProductType.INAPP, ProductDetails.OneTimePurchaseOfferDetails("$0.99", 990_000, "USD"))
                }
            )
        }
    }

    private fun <T> await(call: ((Result<T>) -> Unit) -> Unit): Result<T> {
        var result: Result<T>? = null
        // The callback may fire on the main looper, so the result is polled while waitUntil runs
        // that looper.
        call { result = it }
        waitUntil { result != null }
        return result!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The process counts as stopped 700 ms after its last activity stops. */
    private fun background() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    /** Drives the main looper while background threads (work scope, gRPC) finish. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The deadline is 10 s of wall-clock time. The 5 ms sleep gives background threads
            // time to run between looper runs.
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(5)
        }
    }
}
