package command

internal class SKUserPurchaseInfo(val environment : String, val purchasedSubscriptions : ArrayList<SKPurchasedSubscription>, val oneTimePurchases : ArrayList<SKOneTimePurchase>) {
    override fun equals(other : Any?) = if(this === other) {
        true
    } else if(other !is SKUserPurchaseInfo) {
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

    override fun hashCode() = (environment.hashCode() * 31 + purchasedSubscriptions.hashCode()) * 31 + oneTimePurchases.hashCode()
    override fun toString() = "SKUserPurchaseInfo(environment=$environment, purchasedSubscriptions=$purchasedSubscriptions, oneTimePurchases=$oneTimePurchases)"
}
