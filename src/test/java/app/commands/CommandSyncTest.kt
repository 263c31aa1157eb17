/*
 * Checks the command pipeline between the app and a local GatewayServer. CommandDispatcher hands
 * each CommandType to its CommandSyncer, which queues requests, saves them to a file and sends
 * them through GatewayClient. A failed send is retried on the main looper until the server has the
 * request. The server records what it receives per install id, and the tests read each request
 * back from there. Every test gets a new IO scope and a client pointed at its own port.
 */
package app.commands

import android.content.Context
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.protobuf.ByteString
import command.CommandType
import config.Config
import gateway.server.GatewayServer
import gatewayapi.Api
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import util.toTimestamp

@RunWith(RobolectricTestRunner::class)
class CommandSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val prefs = DeviceIdStore(context)
    private val auth = AuthBuilder(context)
    private var server: GatewayServer? = null
    private lateinit var client: GatewayClient

    @Before
    fun setUp() {
        Config.clientId = "client-1"
        // commit writes synchronously, so the install id is in place before any dispatcher reads
        // prefs.deviceId. Every request below therefore carries install-1.
        prefs.preferences.edit().putString("device_id", "install-1").commit()
    }

    @After
    fun tearDown() {
        scope.cancel()
        client.close()
        server?.stop()
        System.clearProperty(GatewayClient.ADDRESS_PROPERTY)
        System.clearProperty(AdvertisingIdClient.PROPERTY)
    }

    private fun connect(port: Int) {
        System.setProperty(GatewayClient.ADDRESS_PROPERTY, "localhost:$port")
        client = GatewayClient()
    }

    /**
     * Binding to port 0 lets the system pick an unused loopback port. The socket is closed again
     * at once, so nothing listens there until a server is started on that port.
     */
    private fun freePort() = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }

    /** Runs the main looper, moving its clock by stepMs each round, until done() holds. */
    private fun until(stepMs: Long = 0, done: () -> Boolean) {
        // The 20 s limit is wall-clock time, no matter how far stepMs moves the looper's clock.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun region(code: String) = Api.RegionRequest.newBuilder()
        .setAuth(auth.buildAuth()).setInstallId(prefs.deviceId).setRegionCode(code).build()

    @Test
    fun eachCommandTypeReachesTheGatewayWithItsFields() {
        server = GatewayServer().start()
        connect(server!!.port)
        // With this property set, submitGaid(null) sends a GAIDRequest whose gaid is gaid-1, as
        // checked below.
        System.setProperty(AdvertisingIdClient.PROPERTY, "gaid-1")
        val dispatcher = CommandDispatcher(context, prefs, client, scope, auth)

        dispatcher.send(CommandType.SetDevice, Api.DeviceRequest.newBuilder().setAuth(auth.buildAuth())
            .setInstallId(prefs.deviceId).setDeviceModel("Pixel 9").build())
        dispatcher.send(CommandType.SetTest, Api.TestRequest.newBuilder().setAuth(auth.buildAuth())
            .setInstallId(prefs.deviceId).setName("paywall").setGroup("b").build())
        dispatcher.send(CommandType.SetAttribution, Api.AttribRequest.newBuilder().setAuth(auth.buildAuth())
            .setInstallId(prefs.deviceId).setBroker("adjust").setPayload(ByteString.copyFromUtf8("{}"))
            .setBrokerUserId("user-7").build())
        dispatcher.submitGaid(null)
        dispatcher.send(CommandType.SetRegion, region("DE"))
        dispatcher.send(CommandType.SetPurchase, Api.PurchaseRequest.newBuilder().setAuth(auth.buildAuth())
            .setInstallId(prefs.deviceId).setPurchaseToken("token-1").setPurchaseDate(5_000L.toTimestamp())
            .addAllProductIds(listOf("coins_100")).build())

        // Six requests are expected: the five sends plus the GAIDRequest from submitGaid.
        until { server!!.received("install-1").size == 6 }
        // Each request type arrives once, so keying the requests by class loses nothing.
        val got: Map<Class<*>, Any> = server!!.received("install-1").associateBy { it.javaClass }
        fun <T> of(c: Class<T>): T = c.cast(got.getValue(c))
        // Every request carries the same auth key (Config.clientId), bundle id (the package name)
        // and install id, followed by its own fields.
        val expected = listOf("client-1", context.packageName, "install-1")
        with(of(Api.DeviceRequest::class.java)) { assertEquals(expected + "Pixel 9", listOf(auth.key, auth.bundleId, installId, deviceModel)) }
        with(of(Api.TestRequest::class.java)) { assertEquals(expected + "paywall" + "b", listOf(auth.key, auth.bundleId, installId, name, group)) }
        with(of(Api.AttribRequest::class.java)) {
            assertEquals(expected + "adjust" + "{}" + "user-7",
                listOf(auth.key, auth.bundleId, installId, broker, payload.toStringUtf8(), brokerUserId))
        }
        with(of(Api.GAIDRequest::class.java)) { assertEquals(expected + "gaid-1", listOf(auth.key, auth.bundleId, installId, gaid)) }
        with(of(Api.RegionRequest::class.java)) { assertEquals(expected + "DE", listOf(auth.key, auth.bundleId, installId, regionCode)) }
        // The date went in as 5_000 ms. The timestamp holds 5 seconds, and multiplying by 1000
        // gives back "5000".
        with(of(Api.PurchaseRequest::class.java)) {
            assertEquals(expected + "token-1" + "5000" + "coins_100",
                listOf(auth.key, auth.bundleId, installId, purchaseToken, "${purchaseDate.seconds * 1000}", productIdsList.single()))
        }
    }

    @Test
    fun unsentCommandsComeBackInOrderAfterReload() {
        // Nothing listens on this port, so the queued regions cannot be sent away before the
        // reload.
        connect(freePort())
        val first = CommandSyncer(Api.RegionRequest::class.java, context, CommandType.SetRegion, scope, client)
        val sent = listOf(region("DE"), region("FR"))
        first.commands.addAll(sent)
        // Saved before the syncer has loaded its file: the save waits for that load.
        val saved = scope.launch { first.save() }
        until { saved.isCompleted }

        // A second syncer for the same type reads the file the first one saved, and gets the
        // commands back in their original order.
        val second = CommandSyncer(Api.RegionRequest::class.java, context, CommandType.SetRegion, scope, client)
        until { second.commands.isNotEmpty() }
        assertEquals(sent, second.commands.toList())
    }

    @Test
    fun sendWhileServerIsDownIsRetriedUntilItArrives() {
        val port = freePort()
        connect(port)
        val dispatcher = CommandDispatcher(context, prefs, client, scope, auth)
        // Nothing listens on the port yet, so this send fails.
        dispatcher.send(CommandType.SetRegion, region("DE"))
        // The failed send schedules its retry on the main looper.
        until { shadowOf(Looper.getMainLooper()).nextScheduledTaskTime != Duration.ZERO }

        // The server starts on the same port the client already points at.
        server = GatewayServer(port).start()
        // Each round moves the looper clock by 64 s, so pending retry delays elapse without
        // waiting in real time.
        until(stepMs = 64_000) { server!!.received("install-1").isNotEmpty() }
        assertEquals(listOf("DE"), server!!.received("install-1").map { (it as Api.RegionRequest).regionCode })
        // The queue empties only after the send has succeeded.
        until { dispatcher.handlers.getValue(CommandType.SetRegion).commands.isEmpty() }
    }
}
