/*
 * Product id and purchase type used to query and launch a purchase.
 */
package app.billing

data class SKPurchaseParams(
    val productId: String, val productType: PurchaseType
)
