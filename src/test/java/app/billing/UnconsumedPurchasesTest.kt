/*
 * Checks fetchUnconsumedPurchases. It returns only owned one-time purchases that are neither
 * flagged in PurchaseStorage nor test purchases, and it publishes that list in unconsumedInApps.
 * When the fetch fails, the list published earlier is left untouched.
 */
package app.billing

import androidx.core.content.edit
import com.android.billingclient.api.BillingStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnconsumedPurchasesTest {
    private val setup = BillingSetup()

    @Test
    fun ownedInAppsArePublishedWhileFlaggedAndTestTokensAreConsumed() {
        val coins = BillingStandIn.grant("coins", "inapp")
        BillingStandIn.grant("pro_monthly", "subs")
        val flagged = BillingStandIn.grant("gems", "inapp").purchaseToken
        // The flag is stored under the hashed token, not under the raw token.
        setup.storage.preferences.edit { putBoolean(PurchaseStorage.hashToken(flagged), true) }
        // This grant uses the fixed token of the store's test purchases. It is dropped from the
        // result and, like the flagged purchase, consumed.
        BillingStandIn.grant("sample", "inapp", "android.test.purchased")
        val controller = setup.started()

        val result = drive { controller.fetchUnconsumedPurchases() }

        assertTrue(result.success)
        // Of the four grants only coins remains. The subscription, the flagged gems and the test
        // purchase are all left out.
        val only = result.data!!.single()
        assertEquals(listOf("coins", coins.purchaseToken, coins.orderId, coins.purchaseTime, 1),
            listOf(only.productId, only.purchaseToken, only.transactionId, only.purchaseDate.time, only.quantity))
        assertEquals(result.data, controller.unconsumedInApps.value)
        idleUntil { !BillingStandIn.isOwned(flagged) && !BillingStandIn.isOwned("android.test.purchased") }
    }

    @Test
    fun aFailedQueryLeavesThePublishedListAsItWas() {
        BillingStandIn.grant("coins", "inapp")
        val controller = setup.started()
        val published = drive { controller.fetchUnconsumedPurchases() }.data
        // billingClient becoming null means the idle connection has closed. The next fetch must
        // therefore reconnect, and it hits the armed startConnection failure.
        idleUntil { setup.connector.billingClient == null }
        BillingStandIn.failNext("startConnection", 3)

        val result = drive { controller.fetchUnconsumedPurchases() }

        assertFalse(result.success)
        assertEquals(1, published!!.size)
        assertEquals(published, controller.unconsumedInApps.value)
    }
}
