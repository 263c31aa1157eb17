/*
 * Immutable record of one single purchase, with equality and hashing over all five fields in the
 * same order.
 */
package command

import java.util.Date

class OneTimePurchase(val transactionId : String, val purchaseDate : Date, val productId : String, val quantity : Int, val purchaseToken : String) {
    override fun equals(other : Any?) = if(this === other) {
        true
    } else if(other !is OneTimePurchase) {
        false
    } else if(transactionId != other.transactionId) {
        false
    } else if(purchaseDate != other.purchaseDate) {
        false
    } else if(productId != other.productId) {
        false
    } else if(quantity != other.quantity) {
        false
    } else if(purchaseToken != other.purchaseToken) {
        false
    } else {
        true
    }

    /**
     * quantity is an Int, so it enters the hash directly instead of through hashCode; a quantity
     * of 2 adds 2 before the next multiply by 31.
     */
    override fun hashCode() = (((transactionId.hashCode() * 31 + purchaseDate.hashCode()) * 31 + productId.hashCode()) * 31 + quantity) * 31 + purchaseToken.hashCode()
    override fun toString() = "SKOneTimePurchase(transactionId=$transactionId, purchaseDate=$purchaseDate, productId=$productId, quantity=$quantity, purchaseToken=$purchaseToken)"
}
