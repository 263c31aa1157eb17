/*
 * Holds the state of a single purchase attempt and drives it through the billing connection.
 * startPurchase stores the params, the result callback and a weak activity reference, then
 * registers itself as a ConnectionListener. onConnected hands a snapshot of the params to
 * LaunchPurchaseFlowJob on the main dispatcher, while onDisconnected and onError report a failure.
 * reportError invokes the callback at most once, and reset clears every stored field.
 */
package app.billing

import android.app.Activity
import android.os.SystemClock
import app.zennoza.core.SdkException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

// Управляет жизненным циклом покупки
class PurchaseManager(
    val billingClientConnector: BillingClientConnector,
    val scope: CoroutineScope
) :
    ConnectionListener {
    var purchaseCallback: ((PurchaseResult) -> Unit)? = null
    /**
     * Held weakly, so a pending attempt does not keep the activity alive. A collected or destroyed
     * activity makes onConnected and LaunchPurchaseFlowJob fail with Unknown.
     */
    var activityRef: WeakReference<Activity>? = null
    private var lastLaunchTime = 0L
    /**
     * Set by startPurchase and cleared by reset; together with lastLaunchTime it decides whether a
     * quick repeat call is dropped.
     */
    var pendingParams: SKPurchaseParams? = null

    override fun onDisconnected() {
        reportError(PurchaseError.Unknown)
        reset()
    }

    /**
     * handleResponseCode only reports, so the reset has to happen here.
     */
    override fun onError(responseCode: Int) {
        handleResponseCode(responseCode = responseCode, fromBillingResult = true)
        reset()
    }

    // Запуск покупки
    override fun onConnected(billingClient: BillingClient) {
        val currentActivity = activityRef?.get()
        if (currentActivity == null || (currentActivity.isDestroyed) || pendingParams == null) {
            reportError(
                PurchaseError.Unknown
            )
            reset()
            return
        }

        // The snapshot is taken before launching, so a reset that nulls pendingParams before the
        // coroutine runs does not affect the job.
        val paramsSnapshot = pendingParams!!

        // Main.immediate runs the job right away when already on the main thread, so
        // launchBillingFlow inside it runs on the main thread.
        scope.launch(Dispatchers.Main.immediate) {
            LaunchPurchaseFlowJob(
                purchaseManager = this@PurchaseManager, billingClient = billingClient, purchaseParams = paramsSnapshot
            ).run(this)
        }
    }

    fun startPurchase(
        activityContext: Activity, purchaseData: SKPurchaseParams, onResult: (PurchaseResult) -> Unit,
    ) {
        val now = SystemClock.elapsedRealtime()
        // повторный запуск в течение 5 сек игнорируется
        if (pendingParams != null && (now - lastLaunchTime) < 5000) {
            return
        }
        lastLaunchTime = now
        pendingParams = purchaseData
        this.purchaseCallback = onResult
        activityRef = WeakReference<Activity>(activityContext)
        billingClientConnector.addListener(this)
    }

    // Сброс внутреннего состояния
    fun reset() {
        // Also clears pendingFlow so the connector no longer points at this manager.
        // purchaseCallback is dropped without being invoked.
        billingClientConnector.removeListener(this)
        billingClientConnector.pendingFlow = null
        activityRef = null
        purchaseCallback = null
        pendingParams = null
    }

    // Преобразует код ответа биллинга в ошибку покупки
    fun handleResponseCode(
        responseCode: Int, fromBillingResult: Boolean
    ) {
        // SERVICE_UNAVAILABLE and BILLING_UNAVAILABLE both give BillingNotSupported. Any other code,
        // OK included, gives Unknown.
        val errorDetail = when (responseCode) {
            // Example: USER_CANCELED maps to CanceledByUser, which reportError wraps in a failed
            // PurchaseResult.
            BillingResponseCode.USER_CANCELED
            -> PurchaseError.CanceledByUser

            BillingResponseCode.SERVICE_UNAVAILABLE
            -> PurchaseError.BillingNotSupported

            BillingResponseCode.ITEM_ALREADY_OWNED
            -> PurchaseError.AlreadyPurchased

            BillingResponseCode.ITEM_UNAVAILABLE
            -> PurchaseError.ProductUnavailable

            BillingResponseCode.NETWORK_ERROR
            -> PurchaseError.Network

            BillingResponseCode.BILLING_UNAVAILABLE
            -> PurchaseError.BillingNotSupported

            else -> PurchaseError.Unknown
        }

        reportError(errorDetail)
    }

    fun reportError(error: PurchaseError) {
        // Сообщаем об ошибке через callback
        purchaseCallback?.invoke(
            PurchaseResult(
                error = error, success = false,
                exception = SdkException("Internal billing error: $error")
            )
        )

        // Cleared after the first call, so any later report for the same attempt does nothing.
        purchaseCallback = null
    }

    suspend fun queryAndBuildFlowParams(
        billingClient: BillingClient, purchaseParams: SKPurchaseParams
    ): BillingFlowParams {
        val flowParamsBuilder = BillingFlowParams.newBuilder()
        // Checked before and after the suspending product query, so a cancelled scope stops before
        // the results are used.
        currentCoroutineContext().ensureActive()
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(purchaseParams.productId)
            .setProductType(purchaseParams.productType.value)
            .build()
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        val productDetailsResult = billingClient.queryProductDetails(queryParams)
        // Only the first returned product is used. A null or empty list throws with the query's
        // billing result, which LaunchPurchaseFlowJob maps through handleResponseCode.
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
        currentCoroutineContext().ensureActive()
        if (productDetails == null) {
            throw BillingFlowException(productDetailsResult.billingResult)
        }

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        if (purchaseParams.productType == PurchaseType.Subscription) {
            // Subscriptions take the first offer's token.
            val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
                ?: throw BillingFlowException(null)
            productDetailsParamsBuilder.setOfferToken(offerToken)
        }

        return flowParamsBuilder
            .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
            .build()
    }
}
