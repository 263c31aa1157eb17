package app.zennoza.core

import app.zennoza.util.SourceRequestHandler
import kotlinx.coroutines.withContext

internal suspend fun consumeCoroutine(owner: SdkCore, handler: SourceRequestHandler) {
    val result = owner.getConnection().fetchUnconsumedPurchases()
    withContext(owner.getMainScope().coroutineContext) {
        // A success with null data still counts as a failure. Both outcomes are reported on the
        // main scope.
        if (result.success && result.data != null) {
            notifyConsumeSuccess(handler, result)
        } else {
            notifyConsumeFailure(handler, result)
        }
    }
}
