/*
 * Looks up store product details for a list of ids and turns each returned entry into a
 * ProductInfo. fetch builds one query entry per id, all with the same requested type, and sends
 * them in a single billing call. It then maps every returned detail: subscriptions are read from
 * their pricing phases, and one-time products from their single offer. The result carries the
 * success flag from BillingUtils.isOk, the mapped products and an exception built from the billing
 * debug message.
 */
package app.billing

import app.zennoza.core.SdkException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails.RecurrenceMode
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import utils.BillingUtils
import java.util.Currency
import java.util.Locale

internal class ProductDetailsFetcher(
    private val productIds: ArrayList<String>,
    private val billingClient: BillingClient,
    private val productType: PurchaseType
) {

    suspend fun fetch(): ProductDetailsResult {
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder().apply {
                setProductId(productId)
                setProductType(productType.value)
            }.build()
        }.let { products -> QueryProductDetailsParams.newBuilder().apply { setProductList(products) } }

        // build() fails with IllegalArgumentException for an empty list, before any billing call
        // is made.
        val result = billingClient.queryProductDetails(productList.build())

        val success = BillingUtils.isOk(result.billingResult)

        // A null details list yields an empty product list, and mapping runs whether or not the
        // call succeeded. Each entry's type comes from the returned detail, not from the requested
        // productType.
        val products = result.productDetailsList.orEmpty().map { productDetails ->
            val type = if (productDetails.productType == BillingClient.ProductType.SUBS) PurchaseType.Subscription else PurchaseType.InApp

            val title: String
            val priceMicros: Long
            val currencyCode: String
            val free: Boolean
            val freeTrialDuration: String
            val price: PriceInfo?
            if (type == PurchaseType.Subscription) {
                val offerDetails = productDetails.subscriptionOfferDetails
                // Phases of every offer are pooled, so the searches below compare phases across
                // offers rather than within one offer.
                val allOffers = offerDetails?.flatMap { it.pricingPhases.pricingPhaseList } ?: emptyList()
                // infinite recurring phase
                val offerMaintenance = allOffers.find { offer -> offer.recurrenceMode == RecurrenceMode.INFINITE_RECURRING }

                // finite recurring phase over several cycles that is cheaper than the infinite one
                val offerRecurring = allOffers.find { offer ->
                    val finiteOverSeveralCycles = offer.recurrenceMode == RecurrenceMode.FINITE_RECURRING && offer.billingCycleCount > 1
                    // With no infinite phase, any finite phase over more than one cycle qualifies;
                    // otherwise it must be strictly cheaper than the first infinite phase.
                    val offerIsCheaper =
                        offerMaintenance == null || offer.priceAmountMicros < offerMaintenance.priceAmountMicros
                    finiteOverSeveralCycles && offerIsCheaper
                }

                // The most expensive phase gives title, price and currency; for example, phases at
                // 0 and 4990000 micros pick 4990000. With no phase at all they fall back as for an
                // in-app product without pricing.
                val defaultOffer = allOffers.maxByOrNull { it.priceAmountMicros }

                title = defaultOffer?.formattedPrice ?: ""
                priceMicros = defaultOffer?.priceAmountMicros ?: 0L
                // Without any phase, currency falls back to the US locale's currency code.
                currencyCode = defaultOffer?.priceCurrencyCode ?: Currency.getInstance(Locale.US).currencyCode
                // Only the first offer is checked, and free is true if any of its phases costs
                // zero micros.
                free = offerDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.any { it.priceAmountMicros == 0L } ?: false
                // Takes the billing period of the first phase in the first offer that has a
                // non-empty period, which need not be the zero-priced phase.
                freeTrialDuration = offerDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { it.billingPeriod.isNotEmpty() }?.billingPeriod ?: ""
                // For example, an infinite phase at 4990000 and a 3-cycle phase at 1990000 give
                // PriceInfo(that phase's formatted price, 1990000, 3).
                price = offerRecurring?.let { PriceInfo(it.formattedPrice, it.priceAmountMicros, it.billingCycleCount) }
            } else {
                val pricing = productDetails.oneTimePurchaseOfferDetails
                title = pricing?.formattedPrice ?: ""
                priceMicros = pricing?.priceAmountMicros ?: 0L
                currencyCode = pricing?.priceCurrencyCode ?: Currency.getInstance(Locale.US).currencyCode
                free = false
                freeTrialDuration = ""
                price = null
            }

            ProductInfo(
                productDetails.productId,
                type,
                title,
                priceMicros,
                currencyCode,
                free,
                freeTrialDuration,
                productDetails,
                price,
            )
        }

        // The error is built from the debug message on every return, even when success is true.
        return ProductDetailsResult(
            success,
            products,
            error = SdkException(result.billingResult.debugMessage)
        )
    }

}
