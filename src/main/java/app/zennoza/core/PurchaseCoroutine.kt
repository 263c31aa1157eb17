/*
 * Runs one purchase of an offer. It logs the request, launches the store purchase flow from the
 * host activity, and then takes one of two paths. On success it logs the token, hands the new
 * transaction to the purchase syncer and starts verification with PurchaseFlowHandler. On failure
 * it logs a cause name and reports the error to the callback on the main scope.
 */
package app.zennoza.core

import app.billing.PurchaseError
import app.billing.SKPurchaseParams
import app.billing.PurchaseType
import app.billing.StoreTransaction
import command.OfferPackage
import command.ProductType
import android.app.Activity
import app.billing.purchase.PurchaseFlowHandler
import app.billing.purchase.PurchaseTracker
import kotlinx.coroutines.launch

internal suspend fun purchaseCoroutine(
  offer: OfferPackage,
  core: SdkCore,
  host: Activity,
  callback: PurchaseTracker,
) {
  val type = offer.purchaseType
  val productId = offer.productId
  core.eventLogger.value.logEvent(
    "purchase_request", "product_id" to productId,
    "type" to type.label(),
  )
  val connection = core.getConnection()
  // Weekly, Monthly and Yearly offers are bought as subscriptions, and every other product type as
  // an in-app product.
  val pType = if (
    type == ProductType.Weekly ||
    type == ProductType.Monthly ||
    type == ProductType.Yearly
  ) PurchaseType.Subscription else PurchaseType.InApp
  val result = connection.launchPurchaseFlow(
    host,
    SKPurchaseParams(productId, pType)
  )
  val details = result.purchaseData
  // Success needs both the flag and non-null purchase data, so a success flag with null data takes
  // the error branch.
  if (result.success && details != null) {
    core.eventLogger.value.logEvent(
      "purchase_success", "product_id" to productId,
      "type" to type.label(), "purchase_token" to details.purchaseToken,
    )
    core.getPurchaseSyncer().trackNewPurchases(
      listOf(
        StoreTransaction(
          listOf(details.productId), details.type, details.purchaseTime, details.purchaseToken,
        ),
      ),
    )
    core.verifyPurchase(
      result.purchaseData,
      PurchaseFlowHandler(core, offer, callback, 1)
    )
  } else {
    // Maps the error to a fixed cause name for the log. Because this when has no else branch, each
    // new PurchaseError constant needs its own case here.
    val cause = when (result.error) {
      PurchaseError.Unknown -> "Unknown"
      PurchaseError.CanceledByUser -> "CanceledByUser"
      PurchaseError.AlreadyPurchased -> "AlreadyPurchased"
      PurchaseError.ProductUnavailable -> "ProductUnavailable"
      PurchaseError.BillingNotSupported -> "BillingNotSupported"
      PurchaseError.Network -> "Network"
      PurchaseError.SlowCard -> "SlowCard"
    }
    core.eventLogger.value.logEvent(
      "purchase_error",
      "product_id" to productId,
      "type" to type.label(),
      "cause" to cause
    )
    // The callback runs on the main scope, not in this coroutine's context.
    core.getMainScope().launch { errorCoroutine(callback, result) }
  }
}
