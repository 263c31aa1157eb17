/*
 * Holds one purchased subscription: transaction ids, expiry date, product, quantity, offer and
 * trial flags, a renewal state string and a token. Equality and hashing cover all nine fields in
 * one fixed order, so records differing in any field, renewal state included, are distinct.
 * Nothing here checks renewalInfo against the listed values or relates expiryDate to the current
 * time.
 */
package command

import java.util.Date

/** renewalInfo is one of active, expired, billing_retry, grace_period, will_cancel or refunded. */
class PurchasedSubscription(val transactionId : String, val originalTransactionId : String, val expiryDate : Date, val productId : String, val quantity : Int, val introOfferPeriod : Boolean, val trialPeriod : Boolean, val renewalInfo : String, val purchaseToken : String) {
    override fun equals(other : Any?) = if(this === other) {
        true
    } else if(other !is PurchasedSubscription) {
        false
    } else if(transactionId != other.transactionId) {
        false
    } else if(originalTransactionId != other.originalTransactionId) {
        false
    } else if(expiryDate != other.expiryDate) {
        false
    } else if(productId != other.productId) {
        false
    } else if(quantity != other.quantity) {
        false
    } else if(introOfferPeriod != other.introOfferPeriod) {
        false
    } else if(trialPeriod != other.trialPeriod) {
        false
    } else if(renewalInfo != other.renewalInfo) {
        false
    } else if(purchaseToken != other.purchaseToken) {
        false
    } else {
        true
    }

    /**
     * The Boolean fields hash to 1231 for true and 1237 for false, so flipping trialPeriod always
     * changes the result.
     */
    override fun hashCode() = (((((((transactionId.hashCode() * 31 + originalTransactionId.hashCode()) * 31 + expiryDate.hashCode()) * 31 + productId.hashCode()) * 31 + quantity) * 31 + introOfferPeriod.hashCode()) * 31 + trialPeriod.hashCode()) * 31 + renewalInfo.hashCode()) * 31 + purchaseToken.hashCode()
    override fun toString() = "SKPurchasedSubscription(transactionId=$transactionId, originalTransactionId=$originalTransactionId, expiryDate=$expiryDate, productId=$productId, quantity=$quantity, introOfferPeriod=$introOfferPeriod, trialPeriod=$trialPeriod, renewalInfo=$renewalInfo, purchaseToken=$purchaseToken)"
}
