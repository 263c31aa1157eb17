/*
 * Owns the Play Billing connection and lends it to suspending callers.
 * withServiceConnectionSuspending gets a holder through ConnectCoroutine, runs the block, and
 * releases the holder through BillingRunnable. addListener builds the client and starts its
 * connection. The setup result, a disconnect and purchase updates come back through the two
 * billing listener interfaces this class implements. removeListener and scheduleDestroyIfIdle
 * decide when destroy ends the connection.
 */
package app.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.savedstate.DeferredAction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import config.Config
import kotlinx.coroutines.coroutineScope
import logging.Logger2
import java.util.LinkedList

/**
 * One billing client shared by all listeners: it is built on the first addListener and destroyed 2
 * seconds after the last listener leaves, unless keepAlive is set. Listeners come and go on the
 * SDK's threads while the client answers on the main thread, so the listener changes and the
 * connection results hold the manager's lock.
 */
class BillingClientConnector(
    val context: Context,
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * In this class it carries only the delayed destroy, so removeCallbacksAndMessages(null)
     * cancels that schedule.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Null until the first addListener, and null again after destroy.
     */
    var billingClient: BillingClient? = null

    /**
     * Set in addListener and cleared by destroy in this class. While it is true, addListener does
     * not call onConnected itself.
     */
    var connecting: Boolean = false

    /**
     * Latest connection listeners.
     */
    var listeners: LinkedList<ConnectionListener> = LinkedList()

    val queuedListeners: LinkedList<PurchasesUpdatedListener> = LinkedList()

    var pendingFlow: PurchaseManager? = null

    /**
     * When true, scheduleDestroyIfIdle never posts a destroy, so the client outlives its last
     * listener.
     */
    var keepAlive: Boolean = false

    override fun onPurchasesUpdated(
        result: BillingResult,
        list: List<Purchase>?,
    ) {
        if (Config.debug) {
            Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "onPurchasesUpdated")
        }
        // The purchase update is posted to the main looper rather than processed on the calling
        // thread.
        Handler(Looper.getMainLooper()).post(PurchaseFlowResultHandler(this, result, list))
    }

    @Synchronized
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        BillingRunnable(0, this, billingResult)()
    }

    @Synchronized
    override fun onBillingServiceDisconnected() {
        DeferredAction(this, 4)()
    }

    /**
     * Runs block with the connected client (null when the connection failed), then lets the
     * listener go.
     */
    suspend fun <T> withServiceConnectionSuspending(block: suspend (ConnectionHolder) -> T): T {
        // coroutineScope returns only once ConnectCoroutine has finished, so block always gets a
        // holder whose connection attempt has ended.
        val holder = coroutineScope { ConnectCoroutine(this@BillingClientConnector)(this) }
        try {
            return block(holder)
        } finally {
            // This is in finally so the listener is released on return, exception and cancellation
            // alike. Without it the listener list would never empty, and the client would never be
            // destroyed.
            BillingRunnable(1, this, holder)()
        }
    }

    /**
     * The token is non-null here, so AcknowledgeCoroutine's null-token exception cannot arise
     * through this path. The result is false only on a failed connection or exhausted retries.
     */
    suspend fun acknowledge(purchaseToken: String): Boolean =
        withServiceConnectionSuspending { AcknowledgeCoroutine(purchaseToken)(it) }

    /**
     * Add a listener which will receive a connected [BillingClient] instance.
     *
     * @see ConnectionListener
     */
    @Synchronized
    fun addListener(listener: ConnectionListener) {
        // Cancel the scheduled destruction
        handler.removeCallbacksAndMessages(null)

        // A listener added twice is notified twice.
        listeners.add(listener)

        val message = "Connected user. Total: " + listeners.size
        if (Config.debug) {
            Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
        }

        // A local copy, so both branches below test one read of the field.
        val billingClient = billingClient
        if (billingClient == null) {
            // Stays true until the connection result arrives; listeners added meanwhile are
            // notified then, not here.
            connecting = true

            // The manager itself receives purchase updates, and one-time products are allowed to
            // be pending purchases.
            val billingClient_ = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            // Stored before startConnection, so a listener arriving before the result finds a
            // client with connecting true and does not build a second one.
            this.billingClient = billingClient_

            // The connection result arrives asynchronously through this manager as the state
            // listener.
            billingClient_.startConnection(this@BillingClientConnector)
        } else if (!connecting) {
            // While a connection is still pending, nothing is sent here; the pending result will
            // reach this listener.
            listener.onConnected(billingClient)
        }
    }

    /**
     * Remove a listener.
     *
     * The current billing client will be destroyed when there is no more listeners.
     *
     * @see ConnectionListener
     */
    @Synchronized
    fun removeListener(listener: ConnectionListener) {
        // Replace the list so that running iterations keep their copy
        listeners = LinkedList(listeners)

        // Matches by identity, so an equal but distinct listener stays registered.
        listeners.removeAll { listener === it }

        val message = "Disconnected user. Total: " + listeners.size
        if (Config.debug) {
            Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
        }

        // Runs with the lock held, after the list has shrunk. An empty list without keepAlive
        // posts a destroy.
        scheduleDestroyIfIdle()
    }

    @Synchronized
    fun destroy() {
        if (Config.debug) {
            Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "BillingClient is destroyed")
        }

        // Cancel the schedule of destruction
        handler.removeCallbacksAndMessages(null)

        // Listeners are dropped without any callback; a pending caller that relies on them is
        // never resumed.
        listeners.clear()

        // Does nothing when there is no client, for example when destroy runs twice.
        billingClient?.endConnection()
        // With the reference and flag reset, the next addListener starts a fresh connection.
        billingClient = null
        connecting = false
    }

    /**
     * Schedule the destruction of current [BillingClient] instance when it is not in use.
     */
    fun scheduleDestroyIfIdle(): Boolean {
        // Returns true only when a destruction was posted. It runs on the main looper, and any
        // addListener or destroy in the meantime cancels it.
        if (!keepAlive && listeners.isEmpty()) {
            if (Config.debug) {
                Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "Destroy of BillingClient is scheduled")
            }
            // After delay destroy
            handler.postDelayed({ destroy() }, 2000L)
            return true
        }
        return false
    }
}
