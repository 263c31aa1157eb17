package app.billing

import android.app.Application
import androidx.core.content.edit
import app.zennoza.core.SdkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

// Основной координатор процесса покупки
internal class PurchaseController(
    app: Application,
    private val scope: CoroutineScope,
    private val purchaseManager: PurchaseManager,
    private val billingClientConnector: PurchaseManager2,
    private val purchaseStorage: PurchaseStorage,
    private val purchasesSyncHelper: PurchaseSyncer
) {
    private var purchaseToken: String? = null
    private var purchaseInProgress = false
    private val purchasesState = MutableStateFlow<List<Any>>(emptyList())

    private val pendingPurchases = ConcurrentHashMap<String, Any>()

    init {
        // Добавляем слушатель событий подключения
        billingClientConnector.addListener(ControllerConnectionListener(this))
    }

    /**
     * The hashed token is flagged in preferences before acknowledging, so the flag is already
     * written even if the acknowledge call then fails.
     */
    suspend fun acknowledgePurchase(purchaseToken: String) {
        purchaseStorage.getPreferences().edit {
            putBoolean(PurchaseStorage.hashToken(purchaseToken), true)
        }

        billingClientConnector.acknowledge(purchaseToken)
    }

    /**
     * Runs ConsumeRoutine on the IO dispatcher, so callers can invoke this from the main thread.
     */
    suspend fun fetchUnconsumedPurchases(): Any? {
        if (SdkLogger.isEnabled) {
            LogPrinter.write(Thread.currentThread(), StringBuilder("[SampleSDK-2.2]["), ']', "fetchUnconsumedInApps")
        }
        return withContext(Dispatchers.IO) {
            ConsumeRoutine(this@PurchaseController).run()
        }
    }

    suspend fun launchPurchaseFlow(
        activityContext: R5.d, purchaseData: SKPurchaseParams,
    ): PurchaseResult {
        // A second call made while one is still waiting fails at once with code 0 and leaves the
        // first purchase untouched.
        if (purchaseInProgress) {
            return PurchaseResult(
                success = false, exception = SdkException("Purchase already in progress", 0)
            )
        }

        purchaseInProgress = true

        try {
            // Suspends until PurchaseManager calls onResult; the caller resumes with that result
            // as is.
            return suspendCancellableCoroutine { continuation ->
                purchaseManager.startPurchase(
                    activityContext = activityContext, purchaseData = purchaseData
                ) { result -> continuation.resume(result) }
                continuation.invokeOnCancellation { }
            }
        } finally {
            // Cleared on both normal return and cancellation, so the next purchase can start
            // either way.
            purchaseInProgress = false
        }
    }
}
