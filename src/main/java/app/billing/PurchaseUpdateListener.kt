package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

/**
 * Receives purchase update callbacks from the billing client.
 *
 * Every update launches a [PurchaseRefresher] on the controller's scope.
 */
internal class PurchaseUpdateListener(
    private val owner: PurchaseController
) : PurchasesUpdatedListener {

    /**
     * billingResult and purchases are ignored; every callback launches its own full refresh.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        owner.scope.launch {
            PurchaseRefresher(owner).refresh()
        }

    }

}
