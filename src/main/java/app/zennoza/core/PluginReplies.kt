/*
 * Turns SDK results into plug-in replies. Every failure uses the error code "Error" with null
 * details.
 */
package app.zennoza.core

import app.billing.ResultWrapper
import app.billing.SyncResult
import app.billing.purchase.toMap
import channel.ResultCallback
import command.OneTimePurchase

/** Replies the region lookup's outcome to the plug-in caller: its data, or its error's message. */
internal fun deliverSourceResult(wrapper: Any, request: ResultCallback) {
    // The wrapper arrives as Any and is cast, so anything other than a ResultWrapper throws
    // ClassCastException.
    val result = wrapper as ResultWrapper
    if (result.success) {
        request.onSuccess(result.data)
    } else {
        request.onError(null, "Error", result.error?.message)
    }
}

/** Replies the unconsumed purchases to the plug-in caller, one map each. */
internal fun notifyConsumeSuccess(handler: ResultCallback, result: SyncResult) {
    // Every element must be a OneTimePurchase. data is non-null because the caller checked it
    // first.
    handler.onSuccess((result.data as List<*>).map { (it as OneTimePurchase).toMap() })
}

internal fun notifyConsumeFailure(handler: ResultCallback, result: SyncResult) {
    // A failure without an exception still gets a message; for example, success with null data
    // replies "Unconsumed purchases not loaded".
    handler.onError(null, "Error", result.error?.message ?: "Unconsumed purchases not loaded")
}
