package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import utils.BillingUtils

/**
 * Returns false only with no billing client or once retries run out. A null token throws, but only
 * when a client exists.
 */
internal class ConsumeCoroutine(private val purchaseToken: String?) {
    suspend operator fun invoke(holder: ConnectionHolder): Boolean {
        if (holder.billingClient == null) return false
        val billingClient = holder.billingClient
        if (purchaseToken == null) throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

        var result = consume(billingClient, consumeParams)
        var retryCount = 0

        // Response codes 8, 7 and 4 also end the retries, counted as done
        while (!BillingUtils.isOk(result) &&
               result.responseCode != 8 &&
               result.responseCode != 7 &&
               result.responseCode != 4
        ) {
            // At most nine retries. The first two wait 1 s and the other seven wait 5 s, about 37
            // s in all.
            if (retryCount++ >= 9) return false
            val delayMs = if (retryCount < 3) 1000L else 5000L
            delay(delayMs)
            result = consume(billingClient, consumeParams)
        }

        return true
    }

    private suspend fun consume(billingClient: BillingClient, consumeParams: AcknowledgePurchaseParams): BillingResult {
        val deferred = CompletableDeferred<BillingResult>()
        billingClient.acknowledgePurchase(consumeParams) { billingResult ->
            deferred.complete(billingResult)
        }
        return deferred.await()
    }
}
