/*
 * Checks that connectAndQueryStep reads the country code from BillingStandIn and caches it in
 * controller.regionCode only on success. A failed getBillingConfig call gives a failed result and
 * leaves regionCode null.
 */
package app.billing

import com.android.billingclient.api.BillingStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingConfigTest {
    private val setup = BillingSetup()
    /**
     * started() waits for the first sync, so each step runs against a settled controller.
     */
    private val controller = setup.started()

    @Test
    fun theCountryCodeIsReadAndCached() {
        BillingStandIn.countryCode = "DE"
        val result = drive { connectAndQueryStep(controller) }
        assertTrue(result.success)
        assertEquals("DE", result.data)
        assertEquals("DE", controller.regionCode)
    }

    @Test
    fun aFailedReadCachesNothing() {
        BillingStandIn.failNext("getBillingConfig", 6)
        val result = drive { connectAndQueryStep(controller) }
        assertFalse(result.success)
        assertNull(controller.regionCode)
    }
}
