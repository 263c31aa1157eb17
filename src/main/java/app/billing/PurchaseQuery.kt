package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import utils.BillingUtils

/**
 * Queries in-app purchases from the billing client.
 *
 * Keeps the purchased ones and maps the raw Play billing [Purchase] objects to SDK
 * purchase models via [BillingUtils].
 */
internal class PurchaseQuery(
    private val billingClient: BillingClient
) {

    /**
     * Runs the purchases query.
     *
     * @return [PurchasesResult] containing the list of purchases.
     */
    suspend fun execute(): PurchasesResult {
        // The same type is passed to toPurchaseInfo, so mapped purchases carry the queried type.
        val productType = PurchaseType.InApp
        val params = QueryPurchasesParams.newBuilder().apply {
            setProductType(productType.value)
        }.build()

        // Purchases in any state other than PURCHASED are dropped.
        val purchases = billingClient.queryPurchasesAsync(params).purchasesList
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
