/*
 * The connector calls one of these per connection event. onConnected may come straight from
 * addListener when the client is already connected.
 */
package app.billing

import com.android.billingclient.api.BillingClient

/**
 * Receives the shared billing client of [BillingClientConnector] once it is connected, the response code
 * of a failed setup, or the loss of the service.
 */
interface ConnectionListener {
    fun onConnected(billingClient: BillingClient)

    fun onError(code: Int)

    fun onDisconnected()
}
