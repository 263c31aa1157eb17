/*
 * Acknowledges one purchase by passing its purchase token to the connector's acknowledge, with a
 * log line written first in debug builds.
 */
package app.billing

import com.android.billingclient.api.Purchase
import config.Config
import util.LogPrinter

internal class AcknowledgePurchaseJob(
    private val purchaseManager: PurchaseManager,
    private val purchase: Purchase
) {
    suspend fun run() {
        if (Config.debug) {
            LogPrinter.write(Thread.currentThread(), StringBuilder("[SampleSDK-2.2]["), ']', "acknowledge")
        }
        purchaseManager.billingClientConnector.acknowledge(purchase.purchaseToken)
    }
}
