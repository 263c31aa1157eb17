/*
 * Answers getRegion. A cached store country code is replied as a success at once; otherwise the
 * store is queried. Either way the reply is sent on the main scope.
 */
package app.zennoza.core

import app.billing.ResultWrapper
import app.billing.connectAndQueryStep
import channel.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun regionCoroutine(owner: SdkCore, request: ResultCallback) {
    val conn = owner.getConnection()
    // A cached region code is reused as a success. The store is queried on the IO dispatcher only
    // when no code is cached.
    val wrapper = conn.regionCode?.let { code -> ResultWrapper(true, code) }
        ?: withContext(Dispatchers.IO) {
            // The query runs off the main thread. On success the wrapper's data holds the country
            // code.
            connectAndQueryStep(conn)
        }
    withContext(owner.getMainScope().coroutineContext) {
        deliverSourceResult(wrapper, request)
    }
}
