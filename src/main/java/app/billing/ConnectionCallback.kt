/*
 * Turns connector events into a single resume of the waiting continuation. A connect yields a
 * holder with the client, while an error or disconnect yields a holder with a null client.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Simple connection listener which wraps given continuation.
 */
class ConnectionCallback(
    val continuation: CancellableContinuation<ConnectionHolder>,
) : ConnectionListener {
    override fun onError(code: Int) {
        // The completion check stops a second event from resuming an already completed
        // continuation, which would throw.
        if (!continuation.isCompleted) {
            // The error code is dropped; callers see failure only as a null client.
            continuation.resume(ConnectionHolder(null, this))
        }
    }

    override fun onDisconnected() {
        if (!continuation.isCompleted) {
            continuation.resume(ConnectionHolder(null, this))
        }
    }

    override fun onConnected(billingClient: BillingClient) {
        if (!continuation.isCompleted) {
            continuation.resume(ConnectionHolder(billingClient, this))
        }
    }
}
