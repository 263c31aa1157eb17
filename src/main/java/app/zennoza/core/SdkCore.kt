/*
 * Holds the SDK's services and starts first-time setup from its constructor. Setup stores the
 * configuration, ensures a device id, reports device details on the first launch, and launches the
 * region fetch and collectCoroutine. As a lifecycle observer it keeps the billing connection and
 * purchase sync running while the app is in the foreground, and releases them in the background.
 * verifyPurchase returns at once and delivers its result later through the caller's callback.
 */
package app.zennoza.core

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvents
import app.billing.PurchaseController
import app.billing.PurchaseManager
import app.billing.BillingClientConnector
import app.billing.PurchaseStorage
import app.billing.PurchaseSyncer
import command.CommandType
import app.commands.AuthBuilder
import app.commands.ClockProvider
import app.commands.CommandDispatcher
import app.commands.DeviceIdStore
import app.commands.GatewayClient
import app.commands.OfferingsRepository
import config.Config
import util.LogPrinter
import gatewayapi.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import mapper.VerifyResult
import app.billing.PurchaseDetails
import app.billing.awaitServiceStep
import util.toTimestamp
import java.util.UUID

/**
 * Компонует зависимости SDK.
 * Грамотно передает зависимости
 * Инициализирует SDK
 */
class SdkCore(
    val application: Application,
    val clientId: String,
    val sandbox: Boolean,
    val deviceId: String?,
    val appKey: String?
): DefaultLifecycleObserver {
    /**
     * Every dependency is created lazily on first access, by DependencyProvider and
     * ServiceProvider.
     */
    private val ioScope: CoroutineScope by lazy { ServiceProvider(0).invoke() as CoroutineScope }
    private val mainScope: Lazy<CoroutineScope> = lazy { ServiceProvider(1).invoke() as CoroutineScope }
    val apiClient: Lazy<GatewayClient> = lazy { ServiceProvider(2).invoke() as GatewayClient }
    /**
     * requestSender and prefs are delegated properties, so they resolve on first read. The other
     * services are exposed as Lazy and are read through value.
     */
    val requestSender: CommandDispatcher by lazy { DependencyProvider(this, 0).invoke() as CommandDispatcher }
    val clock: Lazy<ClockProvider> = lazy { DependencyProvider(this, 1).invoke() as ClockProvider }
    internal val purchaseManager: Lazy<PurchaseManager> = lazy { DependencyProvider(this, 2).invoke() as PurchaseManager }
    val purchaseStorage: Lazy<PurchaseStorage> = lazy { DependencyProvider(this, 3).invoke() as PurchaseStorage }
    val billingClientConnector: Lazy<BillingClientConnector> = lazy { DependencyProvider(this, 4).invoke() as BillingClientConnector }
    private val connection: Lazy<PurchaseController> = lazy { DependencyProvider(this, 5).invoke() as PurchaseController }
    private val purchaseSyncer: Lazy<PurchaseSyncer> = lazy { DependencyProvider(this, 6).invoke() as PurchaseSyncer }
    val eventLogger: Lazy<AnalyticsEvents> = lazy { DependencyProvider(this, 7).invoke() as AnalyticsEvents }
    val prefs: DeviceIdStore by lazy { DependencyProvider(this, 8).invoke() as DeviceIdStore }
    val offeringsRepository: Lazy<OfferingsRepository> = lazy { DependencyProvider(this, 9).invoke() as OfferingsRepository }
    val authProvider: Lazy<AuthBuilder> = lazy { DependencyProvider(this, 10).invoke() as AuthBuilder }

    fun getWorkScope(): CoroutineScope = ioScope

    fun getMainScope(): CoroutineScope = mainScope.value

    internal fun getConnection(): PurchaseController = connection.value

    internal fun getPurchaseSyncer(): PurchaseSyncer = purchaseSyncer.value

    /**
     * Setup runs on the work scope, so the constructor returns before it has finished.
     */
    init {
        ioScope.launch {
            initialize()
        }
    }

    internal suspend fun initialize() {
        // Context setup runs in the main scope's context and must finish before the rest of setup
        // continues on the calling coroutine.
        withContext(getMainScope().coroutineContext) {
            ContextSetup(this@SdkCore).initialize()
        }
        Config.clientId = clientId
        Config.sandbox = sandbox
        // An existing device id is kept. Otherwise the id given to the constructor is stored, or a
        // random UUID when that is null too.
        if (prefs.deviceId.isEmpty()) {
            val deviceId = deviceId ?: UUID.randomUUID().toString()
            prefs.preferences.edit().apply {
                putString("device_id", deviceId)
                apply()
            }
        }
        // A zero first_launch marks a first run. The timestamp is stored before the SetDevice
        // report is built, so later runs skip the report.
        if (prefs.preferences.getLong("first_launch", 0L) == 0L) {
            val currentTimeMillis = System.currentTimeMillis()
            prefs.preferences.edit().apply {
                putLong("first_launch", currentTimeMillis)
                apply()
            }
            val sender = requestSender
            val builder = Api.DeviceRequest.newBuilder()
            builder.setAuth(sender.authProvider.buildAuth())
            builder.setInstallId(sender.prefs.deviceId)
            val context = sender.context
            // A missing package is logged, and an empty bundle version is sent instead of stopping
            // setup.
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Logger2.error("Can't get app version name. Package not available: " + context.packageName)
                null
            }
            builder.setBundleVer(versionName ?: "")
            // Only the first configured locale is reported; an absent locale is sent as an empty
            // tag.
            val locale = context.resources.configuration.locales.get(0)
            builder.setLocale(locale?.toLanguageTag() ?: "")
            builder.setDeviceManufacturer(Build.MANUFACTURER)
            builder.setDeviceModel(Build.MODEL)
            val densityDpi = context.resources.displayMetrics.densityDpi
            // bool resource that tells a tablet from a phone
            val deviceSize = (if (context.resources.getBoolean(2130968580)) "tablet" else "phone") + "-" + when {
                // The first threshold the density reaches wins. For example, 420 dpi is below 480
                // but at least 320, so a phone reports phone-xhdpi.
                densityDpi >= 640 -> "xxxhdpi"
                densityDpi >= 480 -> "xxhdpi"
                densityDpi >= 320 -> "xhdpi"
                densityDpi >= 240 -> "hdpi"
                densityDpi >= 160 -> "mdpi"
                else -> "ldpi"
            }
            builder.setDeviceSize(deviceSize)
            builder.setOsVer(Build.VERSION.SDK_INT.toString())
            builder.setSdkInitDate(sender.prefs.preferences.getLong("first_launch", 0L).toTimestamp())
            builder.setAndroidId(Settings.Secure.getString(context.contentResolver, "android_id") ?: "")
            sender.send(CommandType.SetDevice, builder.build())
        }
        requestSender.submitGaid(null)
        // The region fetch is launched only while region_command is unset. Because it runs on the
        // work scope, initialize does not wait for it.
        if (!prefs.preferences.getBoolean("region_command", false)) {
            ioScope.launch {
                RegionConfigFetcher(this@SdkCore).fetch()
            }
        }
        // collectCoroutine is launched separately, so initialize returns without waiting for it.
        ioScope.launch {
            collectCoroutine(this@SdkCore)
        }
        val message = "Initial setup. deviceId=" + prefs.deviceId
        if (Config.debug) {
            LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
        }
    }

    /**
     * Going to the foreground sets keepAlive on the billing connector. It reconnects on the
     * controller's scope only when no billing client exists, and starts a purchase sync only when
     * no sync job is recorded.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (Config.debug) {
            LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "App moved to foreground")
        }
        val controller = getConnection()
        controller.billingClientConnector.keepAlive = true
        if (controller.billingClientConnector.billingClient == null) {
            controller.scope.launch {
                awaitServiceStep(controller)
            }
        }
        val syncer = getPurchaseSyncer()
        if (syncer.syncJob == null) {
            syncer.syncPurchases()
        }
    }

    /**
     * Going to the background clears keepAlive and asks the connector to schedule its teardown. If
     * the connector refuses because listeners are still attached, that is only logged in debug
     * builds.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (Config.debug) {
            LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "App moved to background")
        }
        val state = getConnection().billingClientConnector
        state.keepAlive = false
        if (!state.scheduleDestroyIfIdle()) {
            val message = "Can't destroy. Waiting connected users(" + state.listeners.size + ")"
            if (Config.debug) {
                LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
            }
        }
        val syncer = getPurchaseSyncer()
        // The job is cancelled and its reference cleared, so the next onStart sees null and starts
        // a fresh sync.
        syncer.syncJob?.cancel()
        syncer.syncJob = null
    }

    /**
     * Returns immediately and verifies on the work scope. A null purchase verifies every purchase
     * the syncer finds. The callback receives the Result from the main dispatcher.
     */
    fun verifyPurchase(
        purchaseToVerify: PurchaseDetails?,
        callback: (Result<VerifyResult>) -> Unit,
    ) {
        if (Config.debug) {
            LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "verifyPurchaseInternal")
        }
        ioScope.launch {
            PurchaseVerificationJob(purchaseToVerify, this@SdkCore, callback).run()
        }
    }
}
