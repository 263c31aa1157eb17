package app.billing

import app.billing.ext.toBillingType
import app.billing.model.PriceInfo
import app.billing.model.ProductInfo
import app.billing.model.PurchaseType
import app.billing.result.isOk
import app.zennoza.core.SdkException
import java.util.Currency
import java.util.Locale

internal class ProductDetailsFetcher(
    private val productIds: ArrayList<String>,
    private val billingClient: y2.a_2,
    private val productType: PurchaseType
) {

    /**
     * Every id is requested with the same productType, so one fetcher never mixes subscriptions
     * and in-app products.
     */
    suspend fun fetch(): ProductDetailsResult {
        val productList = productIds.map { productId ->
            A0.K_2().apply {
                b = productId
                c = productType.toBillingType()
            }.a()
        }.let { products -> k4.o_2(13).apply { l(products) } }

        // Fails with IllegalArgumentException before any billing call is made.
        if (productList.b == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }

        val result = o8.c_2(productList).let { list ->
            val deferred = g8.F_2.a<y2.k_2>()
            val params = o8.c_2().apply {
                a = deferred
            }
            // The call reports through the deferred set on params, which is read once the call
            // returns.
            billingClient.f(list, params)
            deferred.i()
        }

        // Products are still mapped when this is false, from whatever list the result holds.
        val success = result.a.isOk()

        val products = result.b.map { productDetails ->
            val type = if (productDetails.d == "subs") PurchaseType.Subscription else PurchaseType.InApp

            val title: String
            val priceMicros: Long
            val currencyCode: String
            val free: Boolean
            val freeTrialDuration: String
            val price: PriceInfo?
            if (type == PurchaseType.Subscription) {
                val offerDetails = productDetails.h
                // Phases of all offers are pooled, so both searches below look across offers; null
                // offer details give an empty list.
                val allOffers = offerDetails?.flatMap { it.b.a } ?: emptyList()
                // recurrence mode 1: infinite recurring phase
                val offerMaintenance = allOffers.find { offer -> offer.f == 1 }

                // finite recurring phase (mode 2) over several cycles that is cheaper than the infinite one
                val offerRecurring = allOffers.find { offer ->
                    val validForLessOrEqual6Month = offer.f == 2 && offer.e > 1
                    // With no infinite phase, any finite phase of more than one cycle qualifies.
                    val offerIsCheaper =
                        offerMaintenance == null || offer.b < offerMaintenance.b
                    validForLessOrEqual6Month && offerIsCheaper
                }

                // The most expensive phase gives title, price and currency; for example, phases at
                // 0 and 4990000 micros pick 4990000.
                val defaultOffer = allOffers.maxBy { it.b }

                title = defaultOffer.a ?: ""
                priceMicros = defaultOffer.b
                // Missing currency falls back to USD, the currency of Locale.US.
                currencyCode = defaultOffer.c ?: Currency.getInstance(Locale.US).currencyCode
                // Free and trial duration look only at the first offer; free means one of its
                // phases costs 0 micros.
                free = offerDetails?.firstOrNull()?.b?.a?.any { it.b == 0L } ?: false
                freeTrialDuration = offerDetails?.firstOrNull()?.b?.a
                    ?.firstOrNull { it.d.isNotEmpty() }?.d ?: ""
                price = offerRecurring?.let { PriceInfo(it.a, it.b, it.e) }
            } else {
                val pricing = productDetails.a()
                title = pricing?.a ?: ""
                priceMicros = pricing?.b ?: 0L
                currencyCode = pricing?.c ?: Currency.getInstance(Locale.US).currencyCode
                free = false
                freeTrialDuration = ""
                price = null
            }

            ProductInfo(
                productDetails.c,
                if (productDetails.d == "subs") PurchaseType.Subscription else PurchaseType.InApp,
                title,
                priceMicros,
                currencyCode,
                free,
                freeTrialDuration,
                productDetails,
                price,
            )
        }


        val out = ArrayList<ProductInfo>(products.size)
        products.toCollection(out)


        return ProductDetailsResult(
            success,
            out,
            error = SdkException(result.a.b)
        )
    }

}
