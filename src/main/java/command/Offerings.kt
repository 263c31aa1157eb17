/*
 * Wraps a list of offerings and flattens all their packages into one list, once, when the object
 * is built.
 */
package command

import java.util.ArrayList

class Offerings(val offerings : ArrayList<Offering>) {
    val packages : ArrayList<OfferPackage>

    init {
        // Computed only at construction, so packages added to offerings later do not show up in
        // this list.
        val res = ArrayList<OfferPackage>()
        offerings.forEach {res.addAll(it.packages)}
        this.packages = res
    }

    override fun equals(other : Any?) = if(this === other) {
        true
    } else if(other !is Offerings) {
        false
    } else if(offerings != other.offerings) {
        false
    } else {
        true
    }

    override fun hashCode() = offerings.hashCode()
    override fun toString() = "SKOfferings(offerings=$offerings)"
}
