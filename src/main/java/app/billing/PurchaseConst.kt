/*
 * Keeps one storage name in a single constant shared by callers.
 */
package app.billing

object PurchaseConst {
    const val SK2_PURCHASES_STORAGE = "gsdaihghigashoigr"
}
