/*
 * Counts BillingStandIn's calls by name to check how many attempts each consume and acknowledge
 * path makes. Each test builds its own BillingSetup, which resets BillingStandIn, so counts start
 * from zero.
 */
package app.billing

import com.android.billingclient.api.BillingStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Consume (PurchaseController.consumePurchase -> RetryConsumeCoroutine) and acknowledge (BillingClientConnector.acknowledge -> AcknowledgeCoroutine). */
@RunWith(RobolectricTestRunner::class)
class ConsumeTest {
    private val setup = BillingSetup()
    // Owned before the client connects, so no purchase update starts a sync beside the test's calls.
    private val token = BillingStandIn.grant("coins", "inapp").purchaseToken
    private val controller = setup.started()

    private fun calls(name: String) = BillingStandIn.calls.count { it == name }

    @Test
    fun consumeFlagsTheTokenAndUsesThePurchaseUp() {
        drive { controller.consumePurchase(token) }
        assertFalse(BillingStandIn.isOwned(token))
        // Storage records the consumed purchase under the token's hash, not under the raw token.
        assertTrue(setup.storage.preferences.getBoolean(PurchaseStorage.hashToken(token), false))
    }

    @Test
    fun consumeEndsAtOnceForAnUnknownTokenAndAfterTenFailedCalls() {
        drive { controller.consumePurchase("unknown") }
        // An unknown token ends after one call, with no retry.
        assertEquals(1, calls("consume"))

        BillingStandIn.failNext("consume", 6, 10)
        drive { controller.consumePurchase(token) }
        // That makes 11 calls in all: the one above plus ten failing ones, after which the
        // purchase stays owned.
        assertEquals(11, calls("consume"))
        assertTrue(BillingStandIn.isOwned(token))
    }

    @Test
    fun acknowledgeRetriesUntilItSucceeds() {
        BillingStandIn.failNext("acknowledge", 6, 2)
        assertTrue(drive { setup.connector.acknowledge(token) })
        // Two failures and then a success give three calls.
        assertEquals(3, calls("acknowledge"))
        assertTrue(BillingStandIn.isAcknowledged(token))
    }

    @Test
    fun acknowledgeEndsAtOnceOnUnknownTokenAndGivesUpAfterTenCalls() {
        // An unknown token counts as done: the result is true after a single call.
        assertTrue(drive { setup.connector.acknowledge("unknown") })
        assertEquals(1, calls("acknowledge"))

        BillingStandIn.failNext("acknowledge", 6, 10)
        assertFalse(drive { setup.connector.acknowledge(token) })
        // Again this is one earlier call plus ten failures, and giving up returns false.
        assertEquals(11, calls("acknowledge"))
    }
}
