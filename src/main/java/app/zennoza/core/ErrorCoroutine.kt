/*
 * Reports a failed purchase by passing the result's exception to the tracker as a failure Result.
 */
package app.zennoza.core

import app.billing.PurchaseResult
import app.billing.purchase.PurchaseTracker

internal suspend fun errorCoroutine(callback: PurchaseTracker, result: PurchaseResult) {
  callback.invoke(Result.failure<Any?>(result.exception!!))
}
