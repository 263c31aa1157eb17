package app.zennoza.core

/**
 * Acknowledges the purchase identified by token on owner's store connection.
 */
internal suspend fun loadCoroutine(owner: SdkCore, token: String) {
    owner.getConnection().acknowledgePurchase(token)
}
