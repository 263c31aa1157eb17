/*
 * Acknowledges one purchase through a connected billing client, retrying with delays. acknowledge
 * turns the client's callback into a suspending call, and invoke repeats it.
 * BillingClientConnector.acknowledge runs this inside a connection scope that releases its
 * listener afterwards.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import utils.BillingUtils

/**
 * Returns false only with no billing client or once retries run out. A null token throws, but only
 * when a client exists.
 */
internal class AcknowledgeCoroutine(private val purchaseToken: String?) {
    suspend operator fun invoke(holder: ConnectionHolder): Boolean {
        if (holder.billingClient == null) return false
        val billingClient = holder.billingClient
        if (purchaseToken == null) throw IllegalArgumentException("Purchase token must be set")
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

        // The first attempt happens before the loop, so an OK answer returns true with no wait.
        var result = acknowledge(billingClient, acknowledgeParams)
        var retryCount = 0

        // ITEM_NOT_OWNED, ITEM_ALREADY_OWNED and ITEM_UNAVAILABLE also end the retries, counted as done
        while (!BillingUtils.isOk(result) &&
               result.responseCode != BillingResponseCode.ITEM_NOT_OWNED &&
               result.responseCode != BillingResponseCode.ITEM_ALREADY_OWNED &&
               result.responseCode != BillingResponseCode.ITEM_UNAVAILABLE
        ) {
            // At most nine retries. The first two wait 1 s and the other seven wait 5 s, about 37
            // s in all.
            if (retryCount++ >= 9) return false
            val delayMs = if (retryCount < 3) 1000L else 5000L
            delay(delayMs)
            result = acknowledge(billingClient, acknowledgeParams)
        }

        // Reached on OK or on one of the three item codes, and the caller cannot tell these apart.
        return true
    }

    private suspend fun acknowledge(billingClient: BillingClient, acknowledgeParams: AcknowledgePurchaseParams): BillingResult {
        val deferred = CompletableDeferred<BillingResult>()
        // The client's listener completes the deferred. await suspends until then and has no
        // timeout of its own.
        billingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
            deferred.complete(billingResult)
        }
        return deferred.await()
    }
}
