package app.billing

private suspend fun connectAndQueryStep(
    owner: PurchaseController,
): Any {
    // Runs the config step inside a service connection and returns whatever the connector gives
    // back, untyped.
    return owner.billingClientConnector.withServiceConnectionSuspending { holder ->
        billingConfigStep(holder, owner)
    }
}
