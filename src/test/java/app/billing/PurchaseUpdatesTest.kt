/*
 * Checks what happens when the store reports a purchase made outside any purchase flow. With
 * BillingFlags.useSyncHelper on, the token ends up in the "pt1" set. With it off, the controller
 * refreshes unconsumedInApps instead.
 */
package app.billing

import app.billing.flags.BillingFlags
import com.android.billingclient.api.BillingStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseUpdatesTest {
    private val setup = BillingSetup()
    private val controller = setup.started()

    init {
        setup.connector.keepAlive = true
        drive { awaitServiceStep(controller) }
    }

    @After
    fun restoreFlag() {
        BillingFlags.useSyncHelper = true
    }

    @Test
    fun aPurchaseMadeOutsideAFlowIsSyncedAndItsTokenStored() {
        val purchase = BillingStandIn.grant("coins", "inapp")
        idleUntil { setup.storage.preferences.getStringSet("pt1", emptySet())!!.contains(purchase.purchaseToken) }
    }

    @Test
    fun withoutTheSyncHelperTheUnconsumedPurchasesAreRefreshed() {
        BillingFlags.useSyncHelper = false
        val purchase = BillingStandIn.grant("coins", "inapp")
        // The refreshed list holds the granted purchase as a command.OneTimePurchase with the same
        // token.
        idleUntil { controller.unconsumedInApps.value.isNotEmpty() }
        assertEquals(purchase.purchaseToken, (controller.unconsumedInApps.value.single() as command.OneTimePurchase).purchaseToken)
    }
}
