package app.billing

import app.zennoza.core.SdkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Performs a purchases query once a billing client connection is available.
 *
 * Runs [PurchaseQuery] on the IO dispatcher. Returns an error [PurchasesResult] if no
 * billing client is connected.
 */
internal class ConnectedPurchaseQuery(
    private val request: ConnectionHolder
) {

    /**
     * Queries purchases with the connected billing client.
     *
     * @return [PurchasesResult] on success, or an error result if the billing service
     *         is unavailable.
     */
    suspend fun execute(): PurchasesResult {
        return request.let { scope ->
            val billingClient = scope.billingClient
            // Without a client the query is skipped and a failed result is returned.
            if (billingClient == null) {
                PurchasesResult(
                    false,
                    error = SdkException("Failed to connect to billing service")
                )
            } else {
                // The inner result is returned unchanged, so its success flag and purchases pass
                // straight through.
                withContext(Dispatchers.IO) {
                    PurchaseQuery(billingClient).execute()
                }
            }
        }
    }
}
