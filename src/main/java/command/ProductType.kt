/*
 * Each entry keeps the wire string that label() returns, and Unknown also covers strings that
 * match no label.
 */
package command

/** A package's purchase type as the gateway names it in the offering's purchase_type. */
enum class ProductType(private val value: String) {
    Consumable("consumable"),
    NonConsumable("non_consumable"),
    Weekly("weekly"),
    Monthly("monthly"),
    Yearly("yearly"),
    Unknown("unknown");

    fun label(): String = value
}
