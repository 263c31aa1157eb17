package app.billing

internal suspend fun connectAndQueryStep(
    owner: PurchaseController,
): ResultWrapper {
    // Runs the config step inside a service connection and returns its result.
    return owner.billingClientConnector.withServiceConnectionSuspending { holder ->
        billingConfigStep(holder, owner)
    }
}
