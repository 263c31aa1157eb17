/*
 * Keeps local purchase history in step with the billing client; constructing the object starts a
 * sync. syncPurchases cancels the previous job and launches SyncPurchasesCoroutine on the IO
 * dispatcher, which holds mutex while it retries queryAllPurchases until that succeeds. Only
 * transactions whose tokens are not yet stored are saved through SavePendingTokensJob and then
 * emitted on flow.
 */
package app.billing

import config.BuildConfig
import helpers.queryPurchaseJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import logging.Logger2
import utils.BillingUtils

class PurchaseSyncer(
    private val billingClientConnector: BillingClientConnector,
    private val historyStorage: PurchaseStorage,
    private val scope: CoroutineScope
) {
    var syncJob: Job? = null
    val mutex = Mutex()
    /**
     * With no replay and no buffer, a list emitted while nobody collects is lost, and later
     * subscribers never see earlier lists.
     */
    private val mutableFlow = MutableSharedFlow<List<StoreTransaction>>(0, 0, BufferOverflow.SUSPEND)
    val flow: SharedFlow<List<StoreTransaction>> = mutableFlow.asSharedFlow()

    init {
        syncPurchases()
    }

    /**
     * Returns null unless both queries end with an OK result, so a partial list is never returned;
     * the caller retries on null.
     */
    suspend fun queryAllPurchases(): List<StoreTransaction>? {
        val subsResult = queryPurchaseJob(billingClientConnector, QueryPurchaseJob("subs"))
        val inAppResult = queryPurchaseJob(billingClientConnector, QueryPurchaseJob("inapp"))

        if (subsResult != null &&
            subsResult.billingResult.let { BillingUtils.isOk(it) } &&
            inAppResult != null &&
            inAppResult.billingResult.let { BillingUtils.isOk(it) }
        ) {
            val subs = subsResult.purchasesList.map { BillingUtils.toStoreTransaction(it, PurchaseType.Subscription) }
            val inApp = inAppResult.purchasesList.map { BillingUtils.toStoreTransaction(it, PurchaseType.InApp) }
            // Subscriptions come first in the combined list.
            return subs + inApp
        } else return null
    }

    fun syncPurchases() {
        if (BuildConfig.DEBUG) Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "syncPurchases")
        // A new call replaces the running sync rather than queuing behind it.
        syncJob?.cancel()
        syncJob = scope.launch(Dispatchers.IO) {
            SyncPurchasesCoroutine(this@PurchaseSyncer)()
        }
    }

    suspend fun trackNewPurchases(purchases: List<StoreTransaction>) {
        if (BuildConfig.DEBUG) Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "trackNewPurchases")
        val storedTokens = historyStorage.preferences.getStringSet("pt1", emptySet())!!
        // With purchase tokens a and b and stored set {a}, only the transaction with token b
        // remains.
        val newTransactions = purchases.filterNot { e -> e.purchaseToken in storedTokens }

        // Nothing is saved or emitted when every token is already stored.
        if (newTransactions.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                SavePendingTokensJob(historyStorage, newTransactions).run()
            }
            mutableFlow.emit(newTransactions)
        }
    }
}
