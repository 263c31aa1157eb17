package app.billing

import app.zennoza.core.SdkException
import billingclient.BillingConfigResponseListener
import billingclient.BillingResponseCode
import billingclient.BillingResults
import billingclient.PlayBillingClient
import com.google.android.gms.internal.play_billing.zze
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import params.RequestParams
import tasks.BillingCallable
import timeouts.TimeoutCallback

internal suspend fun billingConfigStep(
    holder: ConnectionHolder,
    owner: PurchaseController,
): ResultWrapper {
    // With no client, this fails with code 0 and never suspends or sends a request.
    val client = holder.billingClient ?: return ResultWrapper(
        success = false,
        error = SdkException("Failed to connect to billing service", 0),
    )

    RequestParams(20)
    // Suspends until the listener fires. On success, the config is then stored in
    // owner.lastPurchaseToken.
    return suspendCancellableCoroutine<ResultWrapper> { continuation ->
        val listener = BillingConfigResponseListener { result, bc ->
            if (result.responseCode == BillingResponseCode.OK) {
                continuation.resume(
                    ResultWrapper(
                        success = true,
                        data = bc,
                        error = null,
                    )
                )
            } else {
                continuation.resume(
                    ResultWrapper(
                        success = false,
                        data = null,
                        error = SdkException(result.debugMessage, result.responseCode),
                    )
                )
            }
        }
        // Each branch reports through the same listener, so the caller always gets one result.
        // Only the scheduled request is bounded by the 30000 ms timeout.
        if (!client.isReady()) {
            zze.zzl("BillingClient", "Service disconnected.")
            val disconnected = BillingResults.SERVICE_DISCONNECTED
            client.logFailure(2, 13, disconnected)
            // Resumes right away with a null config instead of scheduling anything.
            listener.onBillingConfigResponse(disconnected, null)
        } else if (!client.billingConfigSupported) {
            zze.zzl("BillingClient", "Current client doesn't support get billing config.")
            val unsupported = BillingResults.BILLING_CONFIG_UNSUPPORTED
            client.logFailure(32, 13, unsupported)
            listener.onBillingConfigResponse(unsupported, null)
        } else if (PlayBillingClient.executeAsync(
                BillingCallable(5, client, listener),
                30000L,
                TimeoutCallback(client, listener, 28, false),
                client.callbackHandler(),
                client.executorService(),
            ) == null
        ) {
            // The request could not be scheduled
            val failure = client.connectionFailureResult()
            // Logged with code 25, unlike the 2 and 32 used by the earlier checks.
            client.logFailure(25, 13, failure)
            listener.onBillingConfigResponse(failure, null)
        }
        continuation.invokeOnCancellation { }
    }.also { result ->
        if (result.success) {
            // Сохраняем результат в контроллере, если нужно
            owner.lastPurchaseToken = result.data
        }
    }
}
