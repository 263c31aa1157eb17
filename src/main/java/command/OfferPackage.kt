/*
 * Immutable value holder for one purchasable package, compared field by field so two instances
 * built from the same data are equal and hash alike.
 */
package command

import store.StoreProduct

class OfferPackage(val id : String, val description : String, val productId : String, val purchaseType : ProductType, val storeProduct : StoreProduct) {
    override fun equals(other : Any?) = if(this === other) {
        true
    } else if(other !is OfferPackage) {
        false
    } else if(id != other.id) {
        false
    } else if(description != other.description) {
        false
    } else if(productId != other.productId) {
        false
    } else if(purchaseType !== other.purchaseType) {
        false
    } else if(storeProduct != other.storeProduct) {
        false
    } else {
        true
    }

    /**
     * Folds the same five fields equals checks with the usual multiplier 31, so equal packages
     * always hash equally; Int overflow simply wraps.
     */
    override fun hashCode() = (((id.hashCode() * 31 + description.hashCode()) * 31 + productId.hashCode()) * 31 + purchaseType.hashCode()) * 31 + storeProduct.hashCode()
    override fun toString() = "SKOfferPackage(id=$id, description=$description, productId=$productId, purchaseType=${purchaseType}, storeProduct=$storeProduct)"
}
