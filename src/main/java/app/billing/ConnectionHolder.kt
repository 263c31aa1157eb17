package app.billing

import com.android.billingclient.api.BillingClient

/**
 * billingClient may be null. AcknowledgeCoroutine then returns false without acknowledging.
 */
class ConnectionHolder(
    val billingClient: BillingClient?,
    val connectionListener: ConnectionCallback
)
