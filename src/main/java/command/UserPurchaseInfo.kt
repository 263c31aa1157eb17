/*
 * Bundles an environment string with a user's subscriptions and single purchases; equality and
 * hashing cover all three, and the lists are compared element by element in order.
 */
package command

class UserPurchaseInfo(val environment : String, val purchasedSubscriptions : ArrayList<PurchasedSubscription>, val oneTimePurchases : ArrayList<OneTimePurchase>) {
    override fun equals(other : Any?) = if(this === other) {
        true
    } else if(other !is UserPurchaseInfo) {
        false
    } else if(environment != other.environment) {
        false
    } else if(purchasedSubscriptions != other.purchasedSubscriptions) {
        false
    } else if(oneTimePurchases != other.oneTimePurchases) {
        false
    } else {
        true
    }

    /**
     * With both lists empty, each contributes the empty-list hash of 1, so the result depends only
     * on environment.
     */
    override fun hashCode() = (environment.hashCode() * 31 + purchasedSubscriptions.hashCode()) * 31 + oneTimePurchases.hashCode()
    override fun toString() = "SKUserPurchaseInfo(environment=$environment, purchasedSubscriptions=$purchasedSubscriptions, oneTimePurchases=$oneTimePurchases)"
}
