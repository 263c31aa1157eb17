/*
 * Checks that the purchase syncer queries the store for both product types and stores each new
 * purchase token in the "pt1" string set. It emits a batch of StoreTransactions only for tokens it
 * has not seen before, and it retries failed queries. Each syncPurchases call runs as syncJob, and
 * the tests wait for that job to complete.
 */
package app.billing

import com.android.billingclient.api.BillingStandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseSyncerTest {
    private val setup = BillingSetup()

    @Test
    fun newTokensAreStoredAndEmittedOnce() {
        val sub = BillingStandIn.grant("pro_monthly", "subs")
        val coins = BillingStandIn.grant("coins", "inapp")
        val syncer = setup.syncer
        val emitted = ArrayList<List<StoreTransaction>>()
        // Starting the collector UNDISPATCHED subscribes it immediately, so the first batch cannot
        // be emitted before anyone is listening.
        setup.scope.launch(start = CoroutineStart.UNDISPATCHED) { syncer.flow.collect { emitted += it } }
        idleUntil { syncer.syncJob!!.isCompleted && emitted.size == 1 }

        // Subscriptions come before one-time products in the emitted batch.
        assertEquals(
            listOf(listOf("pro_monthly") to PurchaseType.Subscription, listOf("coins") to PurchaseType.InApp),
            emitted[0].map { it.products to it.productType },
        )
        assertEquals(setOf(sub.purchaseToken, coins.purchaseToken), setup.storage.preferences.getStringSet("pt1", null))

        syncer.syncPurchases()
        idleUntil { syncer.syncJob!!.isCompleted }
        // A sync that finds only known tokens emits nothing, so the count stays at one batch.
        assertEquals(1, emitted.size)

        val gems = BillingStandIn.grant("gems", "inapp")
        syncer.syncPurchases()
        idleUntil { emitted.size == 2 }
        assertEquals(listOf(gems.purchaseToken), emitted.last().map { it.purchaseToken })
    }

    @Test
    fun aFailedQueryIsRetriedUntilBothSucceed() {
        BillingStandIn.grant("coins", "inapp")
        BillingStandIn.failNext("queryPurchases", 6, 2)
        val syncer = setup.syncer
        idleUntil { syncer.syncJob!!.isCompleted }
        assertEquals(1, setup.storage.preferences.getStringSet("pt1", null)!!.size)
        // The two queries armed to fail with code 6, plus one successful query per product type,
        // give the four calls counted here.
        assertEquals(4, BillingStandIn.calls.count { it == "queryPurchases" })
    }
}
