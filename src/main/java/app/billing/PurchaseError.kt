/*
 * Lists the reasons a failed purchase can be reported with.
 */
package app.billing

// Причина неудачной покупки
enum class PurchaseError {
    Unknown,
    CanceledByUser,
    AlreadyPurchased,
    ProductUnavailable,
    BillingNotSupported,
    Network,
    SlowCard,
}
