/*
 * Routes a purchase-flow result either to the connector's pending flow or to its queued listeners.
 * The pending flow takes the result when the response is not OK, or when some returned purchase
 * includes the pending product. Otherwise every queued listener receives the result and purchases
 * unchanged. For the pending flow, errors go to handleResponseCode, and a non-pending first
 * purchase goes to purchaseCallback and is then acknowledged in the flow's scope. A pending
 * purchase reports SlowCard.
 */
package app.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import config.BuildConfig
import kotlinx.coroutines.launch
import logging.Logger2
import utils.BillingUtils

internal class PurchaseFlowResultHandler(
    private val connector: BillingClientConnector,
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>?
) : () -> Unit {
    override fun invoke() {
        val pendingFlow = connector.pendingFlow
        val pendingParams = pendingFlow?.pendingParams
        // The result belongs to the pending flow unless it is OK and holds none of its product
        if (pendingFlow != null && pendingParams != null && (
            billingResult.responseCode != BillingResponseCode.OK ||
            purchases?.any { e -> e.products.any { it == pendingParams.productId } } == true
        )) {
            val activeFlow = connector.pendingFlow
            if (activeFlow != null) {
                if (BuildConfig.DEBUG) Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "onPurchaseFlowResult result=$billingResult")
                if (!BillingUtils.isOk(billingResult)) {
                    activeFlow.handleResponseCode(billingResult.responseCode, false)
                } else {
                    if (purchases != null && purchases.isNotEmpty()) {
                        // Only the first purchase in the list is delivered and acknowledged.
                        val purchase = purchases.first()
                        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                            // Falls back to InApp when the flow no longer holds params.
                            val productType = activeFlow.pendingParams?.productType ?: PurchaseType.InApp
                            val result = PurchaseResult(true, BillingUtils.toPurchaseInfo(purchase, productType))
                            activeFlow.purchaseCallback?.invoke(result)
                            // Clearing the callback keeps a later result for this flow from
                            // invoking it a second time.
                            activeFlow.purchaseCallback = null
                            activeFlow.scope.launch {
                                AcknowledgePurchaseJob(activeFlow, purchase).run()
                            }
                        } else {
                            activeFlow.reportError(PurchaseError.SlowCard)
                        }
                    } else {
                        // An OK result with a null or empty purchase list is passed on as its
                        // response code.
                        activeFlow.handleResponseCode(billingResult.responseCode, false)
                    }
                }
                // The flow is reset on every branch, including errors and SlowCard.
                activeFlow.reset()
            }
        } else {
            connector.queuedListeners.forEach { e ->
                e.onPurchasesUpdated(billingResult, purchases)
            }
        }
    }
}
