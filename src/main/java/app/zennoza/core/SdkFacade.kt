package app.zennoza.core

import app.commands.FetchAndLogLambda
import app.commands.FetchResultLambda
import async.CoroutineUtils
import command.RefreshPolicy
import config.BuildConfig
import dispatch.MainDispatcherHolder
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

    fun reload(
        refreshPolicy: RefreshPolicy,
        completion: (Any?) -> Unit,
    ) {
        val sdkCore = getInstance()
        val repository = sdkCore.userStore.value
        // Cancels any refresh still running, whichever branch runs next, so an earlier fetch
        // cannot finish after this one.
        repository.refreshJob?.cancel(null)
        val scope = repository.scope
        // MemoryCached falls back to a full fetch when no offerings are cached yet.
        if (refreshPolicy == RefreshPolicy.MemoryCached && repository.cachedOfferings != null) {
            // Served from memory on the main dispatcher; the refresh job is not replaced
            CoroutineUtils.launch(scope, MainDispatcherHolder.dispatcher, null, FetchResultLambda(null, repository, completion), 2)
        } else {
            // The job is stored so the next reload can cancel it.
            repository.refreshJob = CoroutineUtils.launch(scope, null, null, FetchAndLogLambda(null, repository, completion), 3)
        }
    }

    fun verifyPurchase(
        completion: (Any?) -> Unit,
    ) {
        val sdkCore = getInstance()
        if (BuildConfig.isLoggingEnabled) {
            Logger2.logTagged(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "verifyPurchase")
        }
        sdkCore.verifyPurchase(null, completion)
    }
}
