/*
 * Converts a gateway VerifyPurchaseResponse into UserPurchaseInfo. It builds one ArrayList of
 * subscriptions and one of one-time purchases, turning each Timestamp into a Date.
 */
package mapper

import com.google.protobuf.Timestamp
import command.OneTimePurchase
import command.PurchasedSubscription
import command.UserPurchaseInfo
import gatewayapi.Api
import java.util.Date

typealias VerifyResult = UserPurchaseInfo

/** Maps the gateway's VerifyPurchase answer field for field. */
fun Api.VerifyPurchaseResponse.toVerifyResult(): VerifyResult = UserPurchaseInfo(
    environment,
    subscriptionsList.mapTo(ArrayList()) {
        PurchasedSubscription(
            it.transactionId, it.originalTransactionId, it.expiryDate.toDate(), it.productId, it.quantity,
            it.introOfferPeriod, it.trialPeriod, it.renewalInfo, it.purchaseToken
        )
    },
    onetimesList.mapTo(ArrayList()) {
        OneTimePurchase(it.transactionId, it.purchaseDate.toDate(), it.productId, it.quantity, it.purchaseToken)
    }
)

/**
 * Milliseconds come from seconds plus the whole milliseconds in nanos; seconds 2 and nanos
 * 1_999_999 give 2001, and the rest is dropped.
 */
private fun Timestamp.toDate(): Date = Date(seconds * 1000 + nanos / 1_000_000)
