/*
 * Queries purchases of one product type through the billing library's suspending
 * queryPurchasesAsync, and returns null instead of a result when no client is given.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal class QueryPurchaseJob(private val productType: String?) {
    suspend fun run(billingClient: BillingClient?): PurchasesResult? {
        if (billingClient == null) {
            return null
        } else {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()
            return billingClient.queryPurchasesAsync(params)
        }
    }
}
