package app.zennoza.core

import android.app.Application
import app.commands.FetchAndLogLambda
import app.commands.FetchResultLambda
import command.Offerings
import command.RefreshPolicy
import command.UserPurchaseInfo
import config.BuildConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import java.util.concurrent.atomic.AtomicBoolean

object SdkFacade {

    lateinit var zennozaInstance: SdkCore
    val initialized = AtomicBoolean(false)

    fun getInstance(): SdkCore {
        // The lateinit zennozaInstance must not be read before initialized is set, so every public
        // call goes through this check.
        if (!initialized.get()) {
            throw IllegalStateException("ZennozaSDK wasn't initialized. Call 'initialize' method before any other calls.")
        }
        return zennozaInstance
    }

    /**
     * Starts the SDK once; a later call changes nothing. The instance is set before the flag, so
     * getInstance never sees the flag without it.
     */
    @Synchronized
    fun initialize(
        application: Application,
        clientId: String,
        sandbox: Boolean,
        deviceId: String?,
        appKey: String?,
    ) {
        if (initialized.get()) return
        zennozaInstance = SdkCore(application, clientId, sandbox, deviceId, appKey)
        initialized.set(true)
    }

    fun reload(
        refreshPolicy: RefreshPolicy,
        completion: (Result<Offerings>) -> Unit,
    ) {
        val sdkCore = getInstance()
        val repository = sdkCore.offeringsRepository.value
        // Cancels any refresh still running, whichever branch runs next, so an earlier fetch
        // cannot finish after this one.
        repository.billingListener?.cancel(null)
        val scope = repository.scope
        // MemoryCached falls back to a full fetch when no offerings are cached yet.
        if (refreshPolicy == RefreshPolicy.MemoryCached && repository.offerings != null) {
            // Served from memory on the main dispatcher; the refresh job is not replaced
            scope.launch(Dispatchers.Main, block = FetchResultLambda(completion, repository))
        } else {
            // The job is stored so the next reload can cancel it.
            repository.billingListener = scope.launch(block = FetchAndLogLambda(repository, completion))
        }
    }

    fun verifyPurchase(
        completion: (Result<UserPurchaseInfo>) -> Unit,
    ) {
        val sdkCore = getInstance()
        if (BuildConfig.isLoggingEnabled) {
            Logger2.logTagged(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "verifyPurchase")
        }
        sdkCore.verifyPurchase(null, completion)
    }
}
