package command

import java.util.ArrayList

internal class SKOfferings(val offerings : ArrayList<SKOffering>) {
    val packages : ArrayList<SKOfferPackage>

    init {
        val res = ArrayList<SKOfferPackage>()
        offerings.forEach {res.addAll(it.packages)}
        this.packages = res
    }

    override fun equals(other : Any?) = if(this === other) {
        true
    } else if(other !is SKOfferings) {
        false
    } else if(offerings != other.offerings) {
        false
    } else {
        true
    }

    override fun hashCode() = offerings.hashCode()
    override fun toString() = "SKOfferings(offerings=$offerings)"
}
