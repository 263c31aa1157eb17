package app.billing

import app.billing.ext.toBillingType
import app.billing.model.PurchaseType
import app.billing.util.BillingUtils
import com.android.billingclient.api.Purchase

/**
 * Queries in-app purchases from the billing client.
 *
 * Keeps the purchased ones and maps the raw Play billing [Purchase] objects to SDK
 * purchase models via [BillingUtils].
 */
internal class PurchaseQuery(
    private val billingClient: y2.a_2
) {

    /**
     * Runs the purchases query.
     *
     * @return [PurchasesResult] containing the list of purchases.
     */
    suspend fun execute(): PurchasesResult {
        // The same type is passed to toPurchaseInfo, so mapped purchases carry the queried type.
        val productType = PurchaseType.InApp
        val params = h4.f_2().apply {
            a = productType.toBillingType()
        }.let { U1.b_2(it) }

        // Purchases in any state other than PURCHASED are dropped.
        val purchases = z2.a_2.U(billingClient, params).b
            .asSequence()
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .toList()

        // No purchases still counts as success.
        if (purchases.isEmpty()) {
            return PurchasesResult(true, emptyList())
        }

        return PurchasesResult(
            true,
            purchases.map { BillingUtils.toPurchaseInfo(it, productType) }
        )
    }

}
