/*
 * Wraps a source and a kind in a no-argument function whose result is chosen by kind. It can build
 * a store or gateway stub from the source's fields, open shared preferences, report a billing
 * disconnect or build a provider-name string. It can also return the source, or an iterator over
 * it, or a new random UUID. Nothing is cached, so each invoke runs the work again.
 */
package app.savedstate

import app.billing.BillingClientConnector
import app.billing.PurchaseStorage
import app.commands.CommandFileStore
import app.commands.CommandSyncer
import app.commands.DeviceIdStore
import app.commands.GatewayClient
import android.content.Context
import gatewayapi.proto.GatewayStub
import logging.Logger2
import io.grpc.CallOptions
import sdk.BuildConfig
import android.content.ContentProvider
import java.util.UUID

/** Runs the work selected by [kind] against [source] when invoked. */
class DeferredAction(val source: Any?, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        1 -> CommandFileStore((source as CommandSyncer<*>).context, source.type)
        2 -> (source as DeviceIdStore).context.getSharedPreferences("zennoza.prefs", Context.MODE_PRIVATE)
        3 -> GatewayStub((source as GatewayClient).channel, CallOptions.DEFAULT)
        4 -> {
            if (BuildConfig.isDebug) {
                Logger2.log(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', "BillingClient connection is interrupted")
            }

            // Listeners are notified before destroy(), so they run while the connector is still
            // intact.
            for (listener in (source as BillingClientConnector).listeners) listener.onDisconnected()

            source.destroy()
            // Returns Unit so this side-effect branch still gives the when expression a value.
            Unit
        }
        5 -> (source as PurchaseStorage).context.getSharedPreferences("gsdaihghigashoigr", 0)
        // Throws if the provider is not yet attached to a context.
        6 -> (source as ContentProvider).getContext()!!.packageName + ".flutter.share_provider"
        8 -> source
        9 -> (source as Array<Any?>).iterator()
        10 -> (source as Iterable<*>).iterator()
        else -> UUID.randomUUID().toString()
    }
}
