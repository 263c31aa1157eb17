/*
 * Fetches unconsumed one-time purchases and replies to the plug-in caller on the main scope, as a
 * list of maps or as an error.
 */
package app.zennoza.core

import channel.ResultCallback
import kotlinx.coroutines.withContext

internal suspend fun fetchUnconsumedCoroutine(owner: SdkCore, handler: ResultCallback) {
    // Runs on the caller's context, which SdkPlugin makes the SDK's work scope.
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
