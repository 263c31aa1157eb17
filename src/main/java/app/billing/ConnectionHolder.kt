package app.billing

/**
 * billingClient may be null. ConsumeCoroutine then returns false without consuming.
 */
internal class ConnectionHolder(
    val billingClient: y2.a_2?,
    val connectionListener: ConnectionCallback
)
