/*
 * Handles billing-connection callbacks and one JSON-naming computation through a single Function0
 * that switches on kind. The target and argument are cast to different types in each branch. Kind
 * 0 takes a connector and a BillingResult: it notifies the connector's listeners of success or
 * failure, and destroys the connector on failure. Kind 1 detaches a holder's listener from its
 * connector. Any other kind takes a SerialDescriptor and a Json and returns a map from alternative
 * element names to element indices.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package app.billing

import com.android.billingclient.api.BillingResult
import config.Config
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import logging.Logger2
import utils.BillingUtils

/**
 * A target or argument of the wrong type for the chosen kind fails with ClassCastException at the
 * cast.
 */
class BillingRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (this.kind) {
            0 -> {
                val receiver = this.target as BillingClientConnector
                // The connecting flag is cleared before the result is checked, so both success and
                // failure end the pending state.
                receiver.connecting = false
                val result = this.argument as BillingResult
                if (BillingUtils.isOk(result)) {
                    if (Config.debug) {
                        Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "BillingClient is connected")
                    }
                    val billingClient = receiver.billingClient
                    // Listeners are notified only when a client is present; a successful result
                    // with a null client notifies no one.
                    if (billingClient != null) {
                        for (connectionListener in receiver.listeners) {
                            connectionListener.onConnected(billingClient)
                        }
                    }
                } else {
                    val message = "BillingClient connection is failed: " + result.responseCode
                    if (Config.debug) {
                        Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
                    }
                    for (listener in receiver.listeners) {
                        listener.onError(result.responseCode)
                    }
                    // The connector is destroyed only after every listener has received the error
                    // code.
                    receiver.destroy()
                }
                Unit
            }
            1 -> {
                (this.target as BillingClientConnector).removeListener((this.argument as ConnectionHolder).connectionListener)
                Unit
            }
            else -> {
                val map = mutableMapOf<String, Int>()
                val json = this.argument as Json
                val descriptor = this.target as SerialDescriptor
                // Names are lowercased only for enums when case-insensitive decoding is enabled
                val lowercaseNames = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                json.configuration.namingStrategy
                val elementCount = descriptor.elementsCount
                for (i in 0 until elementCount) {
                    // Only the first JsonNames annotation on each element is read.
                    val value = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().firstOrNull()
                    if (value != null) {
                        val names = value.names
                        if (names != null) {
                            for (name in names) {
                                var key = name
                                if (lowercaseNames) {
                                    key = key.lowercase()
                                }
                                // Each alternative name, lowercased when required, is passed to
                                // putName together with element index i.
                                putName(map, descriptor, key, i)
                            }
                        }
                    }
                    // The element's own name is added only when names are lowercased; for example,
                    // an enum constant Red decoded case-insensitively adds "red" for its index.
                    val message2 = if (lowercaseNames) descriptor.getElementName(i).lowercase() else null
                    if (message2 != null) {
                        putName(map, descriptor, message2, i)
                    }
                }
                // An empty result is returned as the shared emptyMap instead of the mutable map.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
}

/**
 * Maps name to element index; a name already given to another element throws.
 */
private fun putName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    // Any repeated name throws, even when the earlier entry holds the same index; for example,
    // "red" added for element 0 and again for element 0 still fails.
    val other = map[name]
    if (other != null) {
        throw SerializationException(
            "The name '$name' of property ${descriptor.getElementName(index)} is already a name of property " +
                "${descriptor.getElementName(other)} in ${descriptor.serialName}"
        )
    }
    map[name] = index
}
