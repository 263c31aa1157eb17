package app.zennoza.core

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.PurchaseController
import app.billing.PurchaseSyncer
import command.CommandType
import commands.ApiClient
import commands.AuthProvider
import app.commands.CommandDispatcher
import app.commands.DeviceIdStore
import config.Config
import debug.LogPrinter
import gatewayapi.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import mapper.VerifyResult
import model.PurchaseDetails
import util.TimeUtils
import java.util.UUID

/**
 * Компонует зависимости SDK.
 * Грамотно передает зависимости
 * Инициализирует SDK
 */
class SdkCore(
    val app: Application,
    val clientId: String,
    val sandbox: Boolean,
    val deviceId: String?,
    val appKey: String?
): DefaultLifecycleObserver {
    /**
     * Every dependency is created lazily on first access. prefs and purchaseManager share the main
     * scope's context.
     */
    val ioScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }
    val mainScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main.immediate) }
    val prefs: DeviceIdStore by lazy { DeviceIdStore(mainScope.coroutineContext, app) }
    val apiClient: ApiClient by lazy { ApiClient() }
    val authProvider: AuthProvider by lazy { AuthProvider(this) }
    val requestSender: CommandDispatcher by lazy { CommandDispatcher(this) }
    val connection: PurchaseController by lazy { PurchaseController(this) }
    val purchaseManager: PurchaseSyncer by lazy { PurchaseSyncer(mainScope.coroutineContext, prefs) }

    /**
     * Setup runs on IO, so the constructor returns before it has finished.
     */
    init {
        ioScope.launch {
            initialize()
        }
    }

    private suspend fun initialize() {
        // ContextSetup runs on the main context and completes before Config is set or any prefs
        // are read.
        withContext(mainScope.coroutineContext) {
            ContextSetup(this@SdkCore).initialize()
        }
        Config.clientId = clientId
        Config.sandbox = sandbox
        // A device id is stored only once. A supplied deviceId takes precedence over a random
        // UUID, and later deviceId values are ignored.
        if (prefs.deviceId.isEmpty()) {
            val deviceId = deviceId ?: UUID.randomUUID().toString()
            prefs.preferences.edit().apply {
                putString("device_id", deviceId)
                apply()
            }
        }
        // A stored first_launch of 0 means none was recorded, so the Install command is sent only
        // on that first run.
        if (prefs.preferences.getLong("first_launch", 0L) == 0L) {
            val currentTimeMillis = System.currentTimeMillis()
            prefs.preferences.edit().apply {
                putLong("first_launch", currentTimeMillis)
                apply()
            }
            val sender = requestSender
            val builder = Api.DeviceRequest.newBuilder()
            builder.setAuth(sender.authProvider.createAuth())
            builder.setInstallId(sender.prefs.deviceId)
            val context = sender.context
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Logger2.error("Can't get app version name. Package not available: " + context.packageName)
                null
            }
            builder.setBundleVer(versionName ?: "")
            val locale = context.resources.configuration.locales.get(0)
            builder.setLocale(locale?.toLanguageTag() ?: "")
            builder.setDeviceManufacturer(Build.MANUFACTURER)
            builder.setDeviceModel(Build.MODEL)
            val densityDpi = context.resources.displayMetrics.densityDpi
            // bool resource that tells a tablet from a phone
            val deviceSize = (if (context.resources.getBoolean(2130968580)) "tablet" else "phone") + "-" + when {
                densityDpi >= 640 -> "xxxhdpi"
                densityDpi >= 480 -> "xxhdpi"
                densityDpi >= 320 -> "xhdpi"
                densityDpi >= 240 -> "hdpi"
                densityDpi >= 160 -> "mdpi"
                else -> "ldpi"
            }
            builder.setDeviceSize(deviceSize)
            builder.setOsVer(Build.VERSION.SDK_INT.toString())
            // This reads back the value just stored, because apply() updates the in-memory
            // preferences at once.
            builder.setSdkInitDate(TimeUtils.toTimestamp(sender.prefs.preferences.getLong("first_launch", 0L)))
            builder.setAndroidId(Settings.Secure.getString(context.contentResolver, "android_id") ?: "")
            sender.send(CommandType.Install, builder.build())
        }
        requestSender.sendPending(null)
        // The region fetch repeats on every start until it has succeeded once.
        if (!prefs.preferences.getBoolean("region_command", false)) {
            ioScope.launch {
                RegionConfigFetcher(this@SdkCore).fetch()
            }
        }
        ioScope.launch {
            EventCollector(this@SdkCore).collect()
        }
        val message = "Initial setup. deviceId=" + prefs.deviceId
        if (Config.debug) {
            LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (Config.debug) {
            LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "App moved to foreground")
        }
        val controller = connection
        controller.state.isForeground = true
        // The connection is started only when not already connected, so repeated foreground events
        // do not open a second one.
        if (!controller.isConnected) {
            controller.scope.launch {
                controller.startConnection()
            }
        }
        val syncer = purchaseManager
        // Only one sync job may exist; onStop clears it so the next start creates a fresh one.
        if (syncer.job == null) {
            syncer.startJob()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (Config.debug) {
            LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "App moved to background")
        }
        val state = connection.state
        state.isForeground = false
        // Destruction is refused while connected users remain; the count is then only logged.
        if (!state.tryDestroy()) {
            val message = "Can't destroy. Waiting connected users(" + state.connectedUsers.size + ")"
            if (Config.debug) {
                LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
            }
        }
        val syncer = purchaseManager
        syncer.job?.cancel()
        // The job is nulled after cancel so onStart's null check starts a new job.
        syncer.job = null
    }

    /**
     * This returns at once. A null purchase verifies all synced purchases, and the callback runs
     * on Main.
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
