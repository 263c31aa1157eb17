package app.billing

import com.android.billingclient.api.ProductDetails

/**
 * A store product with its price; price is the formatted price text.
 */
data class ProductInfo(
    val productId: String,
    val type: PurchaseType,
    val price: String,
    val priceMicros: Long,
    val currencyCode: String,
    val freeTrial: Boolean,
    val freeTrialPeriod: String,
    val productDetails: ProductDetails,
    val introPrice: PriceInfo?,
)

/**
 * A finite recurring price phase: formatted price, price in micros and its number of cycles.
 */
data class PriceInfo(
    val price: String,
    val priceMicros: Long,
    val cycles: Int,
)
