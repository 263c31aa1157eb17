/*
 * Asks the billing client for its billing config and turns the callback-based request into a
 * suspending call that yields a ResultWrapper. Without a client in the holder it fails at once;
 * otherwise it starts the async request with a listener and suspends until that listener resumes
 * it with the outcome.
 */
package app.billing

import app.zennoza.core.SdkException
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.GetBillingConfigParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun billingConfigStep(
    holder: ConnectionHolder,
    owner: PurchaseController,
): ResultWrapper {
    // A null billingClient yields a failure immediately, so no listener is made and no request is
    // sent.
    val client = holder.billingClient ?: return ResultWrapper(
        success = false,
        error = SdkException("Failed to connect to billing service", 0),
    )

    // Suspends until the listener fires. On success, the config's country code is then stored in
    // owner.regionCode.
    return suspendCancellableCoroutine<ResultWrapper> { continuation ->
        val listener = BillingConfigResponseListener { result, bc ->
            if (result.responseCode == BillingResponseCode.OK) {
                // Success stays true even when bc is null, so data and then owner.regionCode
                // become null.
                continuation.resume(
                    ResultWrapper(
                        success = true,
                        data = bc?.countryCode,
                        error = null,
                    )
                )
            } else {
                // Non-OK codes carry the client's debug message and response code in the
                // SdkException.
                continuation.resume(
                    ResultWrapper(
                        success = false,
                        data = null,
                        error = SdkException(result.debugMessage, result.responseCode),
                    )
                )
            }
        }
        // The listener passed here is what resumes the suspended caller once the client answers.
        client.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), listener)
        // The handler is empty, so cancelling the coroutine leaves the billing request itself
        // running.
        continuation.invokeOnCancellation { }
    }.also { result ->
        if (result.success) {
            // Сохраняем результат в контроллере, если нужно
            owner.regionCode = result.data
        }
    }
}
