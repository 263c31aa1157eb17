package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ConnectCoroutine(
    val m2: PurchaseManager2,
) : suspend (CoroutineScope) -> ConnectionHolder {

    override suspend fun invoke(scope: CoroutineScope): ConnectionHolder =
        suspendCancellableCoroutine { continuation ->
            val continuationCallBack = ConnectionCallback(continuation)

            m2.addListener(continuationCallBack)
            // A cancelled wait removes its callback, letting the manager schedule destruction once
            // no listener remains.
            continuation.invokeOnCancellation { m2.removeListener(continuationCallBack) }
        }
}
