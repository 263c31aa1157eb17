/*
 * Checks how mergePurchasesStep loads product details into controller.pendingPurchases, taking
 * in-app ids in its first list and subscription ids in its third. For the monthly offer, the last
 * phase supplies the price, the zero-priced phase supplies the free trial and its period, and the
 * €1.99 phase supplies introPrice. The step fails when any requested id is missing or when the
 * query fails, but in the first case the products that were found are still stored.
 */
package app.billing

import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val setup = BillingSetup()
    private val controller = setup.started()

    /**
     * There are three phases: Free over P1W, then €1.99 and €4.99 over P1M. The 3 in the second
     * phase reappears as introPrice's third value below.
     */
    private val monthly = ProductDetails(
        "pro_monthly", "subs",
        subscriptionOfferDetails = listOf(
            ProductDetails.SubscriptionOfferDetails(
                "offer-1",
                ProductDetails.PricingPhases(
                    listOf(
                        PricingPhase("Free", 0, "EUR", "P1W", 1, 2),
                        PricingPhase("€1.99", 1_990_000, "EUR", "P1M", 3, 2),
                        PricingPhase("€4.99", 4_990_000, "EUR", "P1M", 0, 1),
                    )
                ),
            )
        ),
    )

    @Test
    fun loadsInAppAndSubscriptionPricesIntoPendingPurchases() {
        BillingStandIn.addProduct(inApp("coins", "$0.99", 990_000))
        BillingStandIn.addProduct(monthly)

        val result = drive { mergePurchasesStep(arrayListOf("coins"), controller, arrayListOf("pro_monthly")) }

        assertTrue(result.success)
        val coins = controller.pendingPurchases.getValue("coins")
        // A one-time product gets no trial and no intro price.
        assertEquals(listOf("$0.99", 990_000L, "USD", false, null), listOf(coins.price, coins.priceMicros, coins.currencyCode, coins.freeTrial, coins.introPrice))
        assertEquals(PurchaseType.InApp, coins.type)
        val sub = controller.pendingPurchases.getValue("pro_monthly")
        assertEquals(PurchaseType.Subscription, sub.type)
        assertEquals(listOf("€4.99", 4_990_000L, "EUR"), listOf(sub.price, sub.priceMicros, sub.currencyCode))
        assertTrue(sub.freeTrial)
        assertEquals("P1W", sub.freeTrialPeriod)
        assertEquals(PriceInfo("€1.99", 1_990_000, 3), sub.introPrice)
    }

    @Test
    fun aSubscriptionWithoutOffersIsStillLoaded() {
        BillingStandIn.addProduct(ProductDetails("pro_bare", "subs"))

        val result = drive { mergePurchasesStep(arrayListOf(), controller, arrayListOf("pro_bare")) }

        assertTrue(result.success)
        val sub = controller.pendingPurchases.getValue("pro_bare")
        // With no offers, the price is empty and zero, while the currency still comes back as USD.
        assertEquals(listOf("", 0L, "USD", false, null), listOf(sub.price, sub.priceMicros, sub.currencyCode, sub.freeTrial, sub.introPrice))
    }

    @Test
    fun failsUnlessEveryIdComesBack() {
        BillingStandIn.addProduct(inApp("coins"))

        val result = drive { mergePurchasesStep(arrayListOf("coins", "gems"), controller, arrayListOf()) }

        assertFalse(result.success)
        // coins is stored even though the step fails for the missing gems.
        assertEquals(setOf("coins"), controller.pendingPurchases.keys)
    }

    @Test
    fun aFailedQueryReportsItsError() {
        BillingStandIn.addProduct(inApp("coins"))
        BillingStandIn.failNext("queryProductDetails", 12)

        val result = drive { mergePurchasesStep(arrayListOf("coins"), controller, arrayListOf()) }

        assertFalse(result.success)
        // BillingStandIn's code 12 must show in the error message, and nothing is stored.
        assertTrue(result.error!!.message!!.contains("12"))
        assertNull(controller.pendingPurchases["coins"])
    }
}
