/*
 * Holds one process-wide switch that any code can change at runtime.
 */
package app.billing.flags

object BillingFlags {
    /** A purchase update refreshes through the purchases sync helper rather than the unconsumed purchases query. */
    var useSyncHelper: Boolean = true
}
