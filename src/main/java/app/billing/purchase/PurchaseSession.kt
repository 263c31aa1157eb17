/*
 * Holds the activity for the next purchase flow and turns a user's purchase info into nested maps
 * for a method-call reply. Each subscription becomes one map, and each one-time purchase is mapped
 * by the shared OneTimePurchase.toMap.
 */
package app.billing.purchase

import android.app.Activity
import command.OneTimePurchase
import command.UserPurchaseInfo

/**
 * The plug-in's purchase side: the activity a purchase flow starts from, and purchases as the maps a
 * method call replies with (dates as epoch milliseconds).
 */
class PurchaseSession {
    /**
     * Volatile, so a value set on one thread is seen by the thread that starts the purchase flow.
     */
    @Volatile
    var activity: Activity? = null

    /**
     * Dates become epoch milliseconds through Date.time; an expiry one second after the epoch
     * gives 1000. renewalInfo is passed through unchanged.
     */
    fun toMap(info: UserPurchaseInfo): HashMap<String, Any?> = hashMapOf(
        "environment" to info.environment,
        "purchasedSubscriptions" to info.purchasedSubscriptions.map {
            hashMapOf(
                "transactionId" to it.transactionId,
                "originalTransactionId" to it.originalTransactionId,
                "expiryDate" to it.expiryDate.time,
                "productId" to it.productId,
                "quantity" to it.quantity,
                "introOfferPeriod" to it.introOfferPeriod,
                "trialPeriod" to it.trialPeriod,
                "renewalInfo" to it.renewalInfo,
                "purchaseToken" to it.purchaseToken,
            )
        },
        "oneTimePurchases" to info.oneTimePurchases.map { it.toMap() },
    )
}

/**
 * Top-level, so the unconsumed-purchases reply in PluginReplies produces exactly this map shape.
 */
internal fun OneTimePurchase.toMap(): HashMap<String, Any?> = hashMapOf(
    "transactionId" to transactionId,
    "purchaseDate" to purchaseDate.time,
    "productId" to productId,
    "quantity" to quantity,
    "purchaseToken" to purchaseToken,
)
