/*
 * Drives launchPurchaseFlow against BillingStandIn and checks the PurchaseResult for each way a
 * flow can end: no buy armed, a store error code, a pending purchase, a completed purchase, an
 * overlapping launch and an unknown product. JUnit builds a new instance for each test, so each
 * test gets its own BillingSetup, controller and Robolectric activity. The product added in init
 * is registered before any test body runs.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingStandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseFlowTest {
    private val setup = BillingSetup()
    private val controller = setup.started()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val coins = SKPurchaseParams("coins", PurchaseType.InApp)

    init {
        BillingStandIn.addProduct(inApp("coins"))
    }

    /**
     * buy() runs one flow for the coins product to completion inside drive and returns its result.
     */
    private fun buy() = drive { controller.launchPurchaseFlow(activity, coins) }

    @Test
    fun aFlowEndsCanceledByUserUnlessTheStoreIsToldToBuy() {
        val result = buy()
        assertFalse(result.success)
        assertEquals(PurchaseError.CanceledByUser, result.error)
        // Besides reporting the error, the connector must have cleared pendingFlow; a flow left
        // pending would make the next launch fail as already in progress.
        assertEquals(null, setup.connector.pendingFlow)
    }

    @Test
    fun storeErrorCodesMapToPurchaseErrors() {
        val expected = mapOf(
            2 to PurchaseError.BillingNotSupported, 3 to PurchaseError.BillingNotSupported,
            4 to PurchaseError.ProductUnavailable, 7 to PurchaseError.AlreadyPurchased, 12 to PurchaseError.Network,
        )
        // Each failNext arms one failing launchBillingFlow, so every round of the loop sees
        // exactly one error. Codes 2 and 3 both map to BillingNotSupported.
        for ((code, error) in expected) {
            BillingStandIn.failNext("launchBillingFlow", code)
            assertEquals("code $code", error, buy().error)
        }
    }

    @Test
    fun aPendingPurchaseIsSlowCard() {
        BillingStandIn.buyOnNextFlow(pending = true)
        assertEquals(PurchaseError.SlowCard, buy().error)
    }

    @Test
    fun aBoughtProductSucceedsWithItsDetailsAndIsAcknowledged() {
        BillingStandIn.buyOnNextFlow()
        val result = buy()
        assertTrue(result.success)
        val details = result.purchaseData!!
        assertEquals("coins", details.productId)
        assertEquals(PurchaseType.InApp, details.type)
        assertTrue(BillingStandIn.isOwned(details.purchaseToken))
        // Acknowledgment completes after the result has been returned, so the test waits for it
        // rather than asserting at once.
        idleUntil { BillingStandIn.isAcknowledged(details.purchaseToken) }
    }

    @Test
    fun aSecondLaunchWhileOneWaitsFailsAtOnce() {
        val results = drive {
            // UNDISPATCHED runs the first launch up to its first suspension before async returns,
            // so its flow is already pending when the second launch starts.
            val first = async(start = CoroutineStart.UNDISPATCHED) { controller.launchPurchaseFlow(activity, coins) }
            val second = controller.launchPurchaseFlow(activity, coins)
            listOf(second, first.await())
        }
        assertEquals("Purchase already in progress", results[0].exception!!.message)
        assertEquals(PurchaseError.CanceledByUser, results[1].error)
    }

    @Test
    fun anUnknownProductFailsWithoutOpeningTheStore() {
        val result = drive { controller.launchPurchaseFlow(activity, SKPurchaseParams("gems", PurchaseType.InApp)) }
        assertEquals(PurchaseError.Unknown, result.error)
        // "gems" was never added to the store, so the lookup fails before launchBillingFlow is
        // ever called.
        assertFalse("launchBillingFlow" in BillingStandIn.calls)
    }
}
