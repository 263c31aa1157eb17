/*
 * Consumes a purchase through the holder's billing client, retrying failed attempts with delays. A
 * holder without a client returns a failed result at once. ITEM_NOT_OWNED counts as success.
 */
package app.billing

import app.zennoza.core.SdkException
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.delay
import utils.BillingUtils

class RetryConsumeCoroutine(
    val purchaseToken: String?,
) : suspend (ConnectionHolder) -> ConsumePurchaseResult {

    override suspend fun invoke(holder: ConnectionHolder): ConsumePurchaseResult {
        val billingClient =
            holder.billingClient
                ?: return ConsumePurchaseResult(
                    false,
                    SdkException("Failed to connect to billing service", 0),
                )

        // A null token is checked only after the client check, so a missing client returns a
        // failed result before this throws.
        val token = purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()

        // Setup retry parameters
        var attempts = 0
        var done = false
        var succeeded = false

        while (!done) {
            // Try to consume
            val consumeResult = billingClient.consumePurchase(params)

            // Check consume result
            succeeded = BillingUtils.isOk(consumeResult.billingResult) || consumeResult.billingResult.responseCode == BillingResponseCode.ITEM_NOT_OWNED
            // Nine retries plus the first try make at most ten attempts. The waits total 2 × 1 s +
            // 7 × 5 s = 37 s before the loop gives up.
            if (!succeeded && attempts < 9) {
                attempts++
                // Wait 1 second for the first two retries, 5 seconds afterwards
                delay(if (attempts < 3) 1000L else 5000L)
            } else {
                done = true
            }
        }

        // On both outcomes the result carries a null exception; only the flag tells success from
        // failure.
        return ConsumePurchaseResult(succeeded, null)
    }
}
