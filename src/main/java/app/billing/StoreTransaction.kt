/*
 * Holds one store purchase: its product ids, purchase type, purchase time and token.
 */
package app.billing

data class StoreTransaction(
    val products: List<String>,
    val productType: PurchaseType,
    val purchaseTime: Long,
    val purchaseToken: String
) {
    override fun toString() = "SKStoreTransaction(products=$products, productType=$productType, purchaseTime=$purchaseTime, purchaseToken=$purchaseToken)"
}
