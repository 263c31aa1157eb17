package app.billing

import app.billing.flags.BillingFlags

/**
 * Refreshes purchases after a purchase update.
 *
 * Delegates to the purchases sync helper when [BillingFlags.useSyncHelper] is set,
 * otherwise fetches unconsumed purchases via [PurchaseController.fetchUnconsumedPurchases].
 */
internal class PurchaseRefresher(
    private val owner: PurchaseController
) {

    suspend fun refresh() {
        // The flag is read on each refresh, so a change applies from the next purchase update.
        if (BillingFlags.useSyncHelper) {
            owner.purchasesSyncHelper.syncPurchases()
        } else {
            owner.fetchUnconsumedPurchases()
        }
    }
}
