/*
 * Turns Play Billing results and Purchase objects into the app's own types.
 */
package utils

import app.billing.PurchaseDetails
import app.billing.PurchaseType
import app.billing.StoreTransaction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal object BillingUtils {
    /**
     * Only the OK response code counts as success.
     */
    fun isOk(result: BillingResult): Boolean = result.responseCode == BillingClient.BillingResponseCode.OK

    /**
     * Keeps only the first product id, so an empty product list throws NoSuchElementException. A
     * null orderId becomes an empty string.
     */
    fun toPurchaseInfo(purchase: Purchase, type: PurchaseType) = PurchaseDetails(
        purchase.products.first(), type, purchase.purchaseToken, purchase.purchaseTime, purchase.orderId.orEmpty(), purchase.quantity,
    )

    /**
     * Unlike toPurchaseInfo, this keeps the whole product list.
     */
    fun toStoreTransaction(purchase: Purchase, type: PurchaseType) =
        StoreTransaction(purchase.products, type, purchase.purchaseTime, purchase.purchaseToken)
}
