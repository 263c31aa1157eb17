package app.zennoza.core

/**
 * Consumes the purchase identified by token on owner's store connection.
 */
internal suspend fun consumeCoroutine(owner: SdkCore, token: String) {
    owner.getConnection().consumePurchase(token)
}
