// Stand-in for Google Play Billing's Purchase: read from the purchase's JSON as the store sends it.
package com.android.billingclient.api

import org.json.JSONObject

/**
 * Has no isAcknowledged, isAutoRenewing or packageName, unlike Play Billing's Purchase.
 */
class Purchase(val originalJson: String, val signature: String) {
    /**
     * Lacks UNSPECIFIED_STATE (0).
     */
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }

    private val json = JSONObject(originalJson)

    val orderId: String? get() = json.optString("orderId").ifEmpty { null }

    val products: List<String>
        get() = json.getJSONArray("productIds").let { ids -> List(ids.length()) { ids.getString(it) } }

    val purchaseTime: Long get() = json.optLong("purchaseTime")

    val purchaseToken: String get() = json.getString("purchaseToken")

    val quantity: Int get() = json.optInt("quantity", 1)

    /** The store writes 4 for a purchase still waiting for payment. */
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    override fun toString() = "Purchase. Json: $originalJson"
}
