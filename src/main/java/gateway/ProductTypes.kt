package gateway

import command.ProductType

/** Maps the gateway's purchase_type string to its ProductType; any other string is Unknown. */
fun String.toProductType(): ProductType =
    ProductType.entries.firstOrNull { it.label() == this } ?: ProductType.Unknown
