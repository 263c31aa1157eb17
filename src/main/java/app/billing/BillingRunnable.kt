package app.billing

import core.SdkCore
import logging.Logger2
import util.BillingUtils

/**
 * Runs one of three actions picked by kind; target and argument are cast to whatever that kind
 * expects, so a mismatched pair fails with a cast error.
 */
class BillingRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (this.kind) {
            0 -> {
                val receiver = this.target as PurchaseManager2
                // Cleared before listeners are told, so a listener added during a callback sees a
                // finished connection and is notified at once instead of waiting.
                receiver.connecting = false
                val result = this.argument as y2.d
                if (BillingUtils.isOk(result)) {
                    if (SdkCore.loggingEnabled) {
                        Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "BillingClient is connected")
                    }
                    val billingClient = receiver.billingClient
                    // A destroy that ran before this result arrived leaves the client null, and
                    // then nobody is notified.
                    if (billingClient != null) {
                        for (connectionListener in receiver.listeners) {
                            connectionListener.onConnected(billingClient)
                        }
                    }
                } else {
                    val message = "BillingClient connection is failed: " + result.a
                    if (SdkCore.loggingEnabled) {
                        Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
                    }
                    for (listener in receiver.listeners) {
                        listener.onError(result.a)
                    }
                    // Every listener gets the response code, then the client is dropped so the
                    // next addListener builds a new one.
                    receiver.destroy()
                }
                Unit
            }
            1 -> {
                (this.target as PurchaseManager2).removeListener((this.argument as ConnectionHolder).connectionListener)
                Unit
            }
            else -> {
                val map = mutableMapOf<String, Int>()
                val json = this.argument as w8.b_2
                val descriptor = this.target as t8.d
                // Names are lowercased only for enums when case-insensitive decoding is enabled
                val lowercaseNames = json.a.m && descriptor.c() == t8.e_2.f
                x8.h.i(descriptor, json)
                val elementCount = descriptor.d()
                for (i in 0 until elementCount) {
                    val value = (descriptor.h(i) as Iterable<*>).filterIsInstance<w8.e_2>().firstOrNull()
                    if (value != null) {
                        val names = value.names()
                        if (names != null) {
                            for (name in names) {
                                var key = name
                                if (lowercaseNames) {
                                    key = key.lowercase()
                                }
                                // Each alternative name, lowercased when required, is passed to
                                // x8.h.b together with element index i.
                                x8.h.b(map, descriptor, key, i)
                            }
                        }
                    }
                    val message2 = if (lowercaseNames) descriptor.e(i).lowercase() else null
                    if (message2 != null) {
                        x8.h.b(map, descriptor, message2, i)
                    }
                }
                // A map with no entries is swapped for emptyMap().
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
}
