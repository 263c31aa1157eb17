package app.zennoza.core

import app.billing.ResultWrapper
import app.billing.connectAndQueryStep
import channel.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun processCoroutine(owner: SdkCore, request: ResultCallback) {
    val conn = owner.getConnection()
    // A cached token is reused as a success. The store is queried on the IO dispatcher only when
    // no token is cached.
    val wrapper = conn.lastPurchaseToken?.let { token -> ResultWrapper(true, token) }
        ?: withContext(Dispatchers.IO) {
            connectAndQueryStep(conn)
        }
    withContext(owner.getMainScope().coroutineContext) {
        deliverSourceResult(wrapper, request)
    }
}
