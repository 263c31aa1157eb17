package app.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import core.SdkCore
import logging.Logger2
import java.util.LinkedList

/**
 * One billing client shared by all listeners: it is built on the first addListener and destroyed 2
 * seconds after the last listener leaves, unless keepAlive is set.
 */
class PurchaseManager2(
    val context: Context,
) : y2.m_2 {

    val handler: Handler = Handler(Looper.getMainLooper())

    var billingClient: y2.a_2? = null

    var connecting: Boolean = false

    /**
     * Latest connection listeners.
     */
    var listeners: LinkedList<ConnectionListener> = LinkedList()

    val queuedListeners: LinkedList<ConnectionListener> = LinkedList()

    var pendingFlow: PurchaseManager? = null

    var keepAlive: Boolean = false

    override fun a(
        result: y2.d,
        list: MutableList<Any?>?,
    ) {
        if (SdkCore.loggingEnabled) {
            Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "onPurchasesUpdated")
        }
        // The purchase update is handed to SdkCore.execute rather than processed on the calling
        // thread.
        SdkCore.execute(PurchaseFlowResultHandler(this, result, list))
    }

    /**
     * Add a listener which will receive a connected [y2.a_2] instance.
     *
     * @see ConnectionListener
     */
    fun addListener(listener: ConnectionListener) {
        // Cancel the scheduled destruction
        handler.removeCallbacksAndMessages(null)

        // A listener added twice is notified twice.
        listeners.add(listener)

        val message = "Connected user. Total: " + listeners.size
        if (SdkCore.loggingEnabled) {
            Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
        }

        val billingClient = billingClient
        if (billingClient == null) {
            // Stays true until the connection result arrives; listeners added meanwhile are
            // notified then, not here.
            connecting = true

            val pendingPurchases = c4.z_2(21)
            val builder = D4.b_2(context)
            builder.c = this
            builder.b = pendingPurchases
            if (context == null) {
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            if (builder.c == null) {
                throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            }
            if (builder.b == null) {
                throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
            }
            val billingClient_: y2.a_2 =
                if (builder.c != null) {
                    if (builder.a()) {
                        y2.x(builder.b, context, builder.c)
                    } else {
                        y2.a_2(builder.b, context, builder.c)
                    }
                } else {
                    if (builder.a()) {
                        y2.x(builder.b, context)
                    } else {
                        y2.a_2(builder.b, context)
                    }
                }
            this.billingClient = billingClient_

            // The connection result arrives asynchronously through this manager as the state
            // listener.
            billingClient_.g(this@PurchaseManager2)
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
    fun removeListener(listener: ConnectionListener) {
        // Replace the list so that running iterations keep their copy
        listeners = LinkedList(listeners)

        // Matches by identity, so an equal but distinct listener stays registered.
        listeners.removeAll { listener === it }

        val message = "Disconnected user. Total: " + listeners.size
        if (SdkCore.loggingEnabled) {
            Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
        }

        scheduleDestroyIfIdle()
    }

    fun destroy() {
        if (SdkCore.loggingEnabled) {
            Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "BillingClient is destroyed")
        }

        // Cancel the schedule of destruction
        handler.removeCallbacksAndMessages(null)

        // Listeners are dropped without any callback; a pending caller that relies on them is
        // never resumed.
        listeners.clear()

        billingClient?.c()
        // With the reference and flag reset, the next addListener starts a fresh connection.
        billingClient = null
        connecting = false
    }

    /**
     * Schedule the destruction of current [y2.a_2] instance when it is not in use.
     */
    fun scheduleDestroyIfIdle(): Boolean {
        // Returns true only when a destruction was posted. It runs on the main looper, and any
        // addListener or destroy in the meantime cancels it.
        if (!keepAlive && listeners.isEmpty()) {
            if (SdkCore.loggingEnabled) {
                Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "Destroy of BillingClient is scheduled")
            }
            // After delay destroy
            handler.postDelayed({ destroy() }, 2000L)
            return true
        }
        return false
    }
}
