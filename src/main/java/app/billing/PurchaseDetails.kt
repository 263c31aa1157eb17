package app.billing

/**
 * One store purchase as the SDK reports it.
 */
data class PurchaseDetails(
    val productId: String,
    val type: PurchaseType,
    val purchaseToken: String,
    val purchaseTime: Long,
    val transactionId: String,
    val quantity: Int,
)
