/*
 * Collects flow values and handles them according to kind. Kind 0 expects lists of store
 * transactions and sends each one to the server as a SetPurchase command through owner's request
 * sender. Kind 1 forwards each value unchanged to owner as a MetricsSink. The type of owner must
 * match kind, or the cast throws.
 */
package app.zennoza.core

import app.billing.StoreTransaction
import command.CommandType
import config.BuildConfig
import gatewayapi.Api
import kotlinx.coroutines.flow.FlowCollector
import util.LogPrinter
import util.toTimestamp
import window.metrics.MetricsSink

internal class PurchaseHandler(
  private val owner: Any?,
  private val kind: Int,
) : FlowCollector<Any?> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // Each transaction becomes one PurchaseRequest built from its token, purchase time and
        // product ids, plus freshly built auth and the stored device id.
        for (entry in value as List<StoreTransaction>) {
          val message = "Purchase history item: $entry"
          if (BuildConfig.isLoggingEnabled) {
            LogPrinter.write(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
          }
          val client = (this@PurchaseHandler.owner as SdkCore)
            .requestSender
          client.send(
            CommandType.SetPurchase, Api.PurchaseRequest.newBuilder().setAuth(client.authProvider.buildAuth())
              .setInstallId(client.prefs.deviceId).setPurchaseToken(entry.purchaseToken)
              .setPurchaseDate(entry.purchaseTime.toTimestamp()).addAllProductIds(entry.products).build(),
          )
        }
      }
      1 -> (this@PurchaseHandler.owner as MetricsSink).accept(value)
    }
  }
}
