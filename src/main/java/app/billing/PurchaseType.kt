/*
 * Maps the SDK's two product kinds to the store's type strings.
 */
package app.billing

/**
 * Product type of a purchase; value is the Play Billing product type string.
 */
enum class PurchaseType(val value: String) {
    InApp("inapp"),
    Subscription("subs"),
}
