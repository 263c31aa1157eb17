package app.billing

import app.zennoza.core.SdkException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import util.BillingUtils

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

        // Checked after the connection, so a missing token with no connection returns a failure
        // instead of throwing.
        val token = purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = U1.b_2(3)
        params.b = token

        // Setup retry parameters
        var attempts = 0
        var done = false
        var succeeded = false

        while (!done) {
            // Try to consume
            val deferred = CompletableDeferred<y2.e_2>()
            val responseListener = k4.o_2(12)
            responseListener.b = deferred
            billingClient.b(params, responseListener)
            val consumeResult = deferred.await()

            // Check consume result
            succeeded = BillingUtils.isOk(consumeResult.a) || consumeResult.a.a == 8
            // At most 9 retries, 10 calls in all; the waits are 1+1+7×5 = 37 seconds at most.
            if (!succeeded && attempts < 9) {
                attempts++
                // Wait 1 second for the first two retries, 5 seconds afterwards
                delay(if (attempts < 3) 1000L else 5000L)
            } else {
                done = true
            }
        }

        // The error is always null here, even on failure; callers get only the flag.
        return ConsumePurchaseResult(succeeded, null)
    }
}
