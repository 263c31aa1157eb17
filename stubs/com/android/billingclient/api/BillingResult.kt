// Stand-in for Google Play Billing's BillingResult and BillingConfig: a response code with its debug message, and the user's billing country.
package com.android.billingclient.api

/**
 * No newBuilder(), unlike Play Billing's BillingResult.
 */
class BillingResult(val responseCode: Int, val debugMessage: String) {
    override fun toString() = "Response Code: $responseCode, Debug Message: $debugMessage"
}

class BillingConfig(val countryCode: String)
