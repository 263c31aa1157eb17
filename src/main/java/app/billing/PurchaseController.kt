/*
 * Coordinates purchases for callers. launchPurchaseFlow turns PurchaseManager's callback-based
 * startPurchase into one suspending call. consumePurchase records a hashed token in
 * PurchaseStorage preferences before handing the consume to the connector.
 * fetchUnconsumedPurchases runs the unconsumed-purchase query for this controller. Construction
 * registers a PurchaseUpdateListener with the connector's queued listeners, and a plain
 * in-progress flag keeps two launchPurchaseFlow calls from overlapping on this instance.
 */
package app.billing

import android.app.Application
import android.app.Activity
import androidx.core.content.edit
import app.zennoza.core.SdkException
import config.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import util.LogPrinter
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

// Основной координатор процесса покупки
class PurchaseController(
    app: Application,
    val scope: CoroutineScope,
    private val purchaseManager: PurchaseManager,
    val billingClientConnector: BillingClientConnector,
    val purchaseStorage: PurchaseStorage,
    val purchasesSyncHelper: PurchaseSyncer
) {
    var regionCode: String? = null
    private var purchaseInProgress = false
    val unconsumedInApps = MutableStateFlow<List<Any>>(emptyList())

    val pendingPurchases = ConcurrentHashMap<String, ProductInfo>()

    init {
        // Добавляем слушатель событий подключения
        billingClientConnector.queuedListeners.add(PurchaseUpdateListener(this))
    }

    /**
     * The hashed token is flagged in preferences before consuming, so the flag is already
     * written even if the consume call then fails.
     */
    suspend fun consumePurchase(purchaseToken: String) {
        purchaseStorage.preferences.edit {
            putBoolean(PurchaseStorage.hashToken(purchaseToken), true)
        }

        billingClientConnector.withServiceConnectionSuspending(RetryConsumeCoroutine(purchaseToken))
    }

    /**
     * Runs queryUnconsumedPurchases on the IO dispatcher, so callers can invoke this from the main thread.
     */
    suspend fun fetchUnconsumedPurchases(): SyncResult {
        if (Config.debug) {
            LogPrinter.write(Thread.currentThread(), StringBuilder("[SampleSDK-2.2]["), ']', "fetchUnconsumedInApps")
        }
        return withContext(Dispatchers.IO) {
            queryUnconsumedPurchases(this@PurchaseController)
        }
    }

    suspend fun launchPurchaseFlow(
        activityContext: Activity, purchaseData: SKPurchaseParams,
    ): PurchaseResult {
        // A second call while one is suspended returns at once with a failed result and
        // SdkException code 0, without reaching PurchaseManager.
        if (purchaseInProgress) {
            return PurchaseResult(
                success = false, exception = SdkException("Purchase already in progress", 0)
            )
        }

        purchaseInProgress = true

        try {
            // Suspends until PurchaseManager invokes the onResult callback. reportError is one
            // path that does so, at most once per stored callback.
            return suspendCancellableCoroutine { continuation ->
                purchaseManager.startPurchase(
                    activityContext = activityContext, purchaseData = purchaseData
                ) { result -> continuation.resume(result) }
                continuation.invokeOnCancellation { }
            }
        } finally {
            // Runs after a resume and after a cancellation alike, so the next launch is accepted
            // either way.
            purchaseInProgress = false
        }
    }
}
