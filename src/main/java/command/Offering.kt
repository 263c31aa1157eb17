/*
 * Groups packages under an id and description, with equality and hashing over all three fields.
 */
package command

class Offering(val id : String, val description : String, val packages : ArrayList<OfferPackage>) {
    override fun equals(other : Any?) = if(this === other) {
        true
    } else if(other !is Offering) {
        false
    } else if(id != other.id) {
        false
    } else if(description != other.description) {
        false
    } else if(packages != other.packages) {
        false
    } else {
        true
    }

    override fun hashCode() = (id.hashCode() * 31 + description.hashCode()) * 31 + packages.hashCode()
    override fun toString() = "SKOffering(id=$id, description=$description, packages=$packages)"
}
