package app.billing

/**
 * Delegates entirely to fetchUnconsumedPurchases and ignores its result.
 */
private suspend fun awaitServiceStep(owner: PurchaseController) {
    owner.fetchUnconsumedPurchases()
}
