/*
 * Calls the owner's fetchUnconsumedPurchases and returns Unit, passing no result back.
 */
package app.billing

internal suspend fun awaitServiceStep(owner: PurchaseController) {
    owner.fetchUnconsumedPurchases()
}
