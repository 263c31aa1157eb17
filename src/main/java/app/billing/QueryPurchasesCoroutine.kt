/*
 * Runs a product-details fetch on the IO dispatcher once a connection holder is available. A
 * holder without a client yields a failed result carrying an SdkException with code 0.
 */
package app.billing

import app.zennoza.core.SdkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryPurchasesCoroutine(
    val products: ArrayList<String>,
    val type: PurchaseType,
) : suspend (ConnectionHolder) -> QueryPurchasesResult {

    override suspend fun invoke(connectionHolder: ConnectionHolder): QueryPurchasesResult {
        val client =
            connectionHolder.billingClient
                ?: return QueryPurchasesResult(
                    false,
                    null,
                    SdkException("Failed to connect to billing service", 0),
                )

        // The fetch is moved to Dispatchers.IO so the blocking work stays off the caller's
        // dispatcher.
        return withContext(
            Dispatchers.IO,
        ) { ProductDetailsFetcher(products, client, type).fetch() }
    }
}
