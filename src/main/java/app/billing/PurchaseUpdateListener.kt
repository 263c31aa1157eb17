package app.billing

import com.android.billingclient.api.Purchase

/**
 * Receives purchase update callbacks from the billing client.
 *
 * Every update launches a [PurchaseRefresher] on the controller's scope.
 */
internal class PurchaseUpdateListener(
    private val owner: PurchaseController
) : y2.m_2 {

    /**
     * billingResult and purchases are ignored; every callback launches its own full refresh.
     */
    override fun a(billingResult: y2.d, purchases: List<Purchase>?) {
        g8.F_2.s(owner.scope) {
            PurchaseRefresher(owner).refresh()
        }

    }

}
