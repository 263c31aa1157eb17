package app.billing

import com.android.billingclient.api.BillingClient

/**
 * billingClient may be null. ConsumeCoroutine then returns false without consuming.
 */
class ConnectionHolder(
    val billingClient: BillingClient?,
    val connectionListener: ConnectionCallback
)
