/*
 * Suspends until the connector reports a connection event to a fresh ConnectionCallback, then
 * returns the holder that the callback resumes with.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ConnectCoroutine(
    val connector: BillingClientConnector,
) : suspend (CoroutineScope) -> ConnectionHolder {

    override suspend fun invoke(scope: CoroutineScope): ConnectionHolder =
        suspendCancellableCoroutine { continuation ->
            val continuationCallBack = ConnectionCallback(continuation)

            // This only registers the listener, so something else must produce the connection
            // events.
            connector.addListener(continuationCallBack)
            // Cancellation unregisters the callback so the connector keeps no stale listener.
            continuation.invokeOnCancellation { connector.removeListener(continuationCallBack) }
        }
}
