/*
 * Fetches owned purchases over a service connection, consumes test purchases and those already
 * recorded in storage, and turns the rest into OneTimePurchase objects. A failed query returns a
 * failed SyncResult and leaves owner.unconsumedInApps untouched. On success the list is logged in
 * debug mode, published to owner.unconsumedInApps and returned.
 */
package app.billing

import command.OneTimePurchase
import config.Config
import java.util.Date
import util.LogPrinter

internal suspend fun queryUnconsumedPurchases(owner: PurchaseController): SyncResult {
    val result = owner.billingClientConnector.withServiceConnectionSuspending {
        ConnectedPurchaseQuery(it).execute()
    }

    if (!result.success) {
        return SyncResult(
            success = false,
            error = result.error as Exception?,
        )
    }

    // A null purchases list counts as empty, so an empty list is published.
    val purchases = result.purchases.orEmpty()

    // Test purchases and purchases already recorded in storage are passed to consumePurchase and left out
    val unconsumedPurchases = purchases.filter { purchase ->
        val token = purchase.purchaseToken
        // Storage is keyed by the hashed token, and a missing key reads as false.
        if (token != "android.test.purchased" &&
            !owner.purchaseStorage.preferences.getBoolean(
                PurchaseStorage.hashToken(token),
                false,
            )
        ) {
            true
        } else {
            owner.consumePurchase(token)
            false
        }
    }

    val oneTimePurchases = unconsumedPurchases.map {
        OneTimePurchase(
            transactionId = it.transactionId,
            purchaseDate = Date(it.purchaseTime),
            productId = it.productId,
            quantity = it.quantity,
            purchaseToken = it.purchaseToken,
        )
    }

    val message = "fetchUnconsumedInApps result = $oneTimePurchases"
    if (Config.debug) {
        LogPrinter.print(Thread.currentThread(), StringBuilder("[SkarbSDK-2.2]["), ']', message)
    }

    // Set before returning, so observers of unconsumedInApps get the same list the caller
    // receives.
    owner.unconsumedInApps.value = oneTimePurchases

    return SyncResult(
        success = true,
        data = oneTimePurchases,
    )
}
