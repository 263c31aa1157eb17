package app.zennoza.core

import app.billing.StoreTransaction
import command.CommandType
import app.zennoza.logging.LogWriter
import app.zennoza.proto.toTimestamp
import app.zennoza.util.BuildConfig
import gatewayapi.Api
import kotlinx.coroutines.flow.FlowCollector
import n5.I_2
import n5.Z_2
import n5.f0_2

/**
 * One collector for several flows. The kind value fixes both owner's type and how each emitted
 * value is handled.
 */
internal class PurchaseHandler(
  private val owner: Any?,
  private val kind: Int,
) : FlowCollector<Any?> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // Each store transaction becomes a separate Purchase command. It carries auth, install id,
        // token, date and product ids.
        for (entry in value as List<StoreTransaction>) {
          val message = "Purchase history item: $entry"
          if (BuildConfig.loggingEnabled) {
            LogWriter.write(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
          }
          val client = (this@PurchaseHandler.owner as SdkCore)
            .getRequestSender()
          client.send(
            CommandType.Purchase, Api.PurchaseRequest.newBuilder().setAuth(client.authBuilder.build())
              .setInstallId(client.deviceIdStore.getInstallId()).setPurchaseToken(entry.purchaseToken)
              .setPurchaseDate(entry.purchaseTime.toTimestamp()).addAllProductIds(entry.productIds).build(),
          )
        }
      }
      1 -> (this@PurchaseHandler.owner as N1.i_2).accept(value)
      2 -> {
        val m = this@PurchaseHandler.owner as M.P_2
        val state = m.h_2.u()
        // If the state is already M.a0_2, nothing is done.
        if (state !is M.a0_2) {
          M.P_2.f(m, true)
        }
      }
      else -> {
        val updated = value as I_2
        val c = this@PurchaseHandler.owner as f0_2
        // c.h is assigned before f0_2.a runs with the same value.
        c.h = updated
        f0_2.a(c, updated.a.a, Z_2.GENERAL)
      }
    }
  }
}
