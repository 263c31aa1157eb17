/*
 * Feeds each batch from the purchase syncer's flow to PurchaseHandler kind 0.
 */
package app.zennoza.core

internal suspend fun collectCoroutine(owner: SdkCore) {
  owner.getPurchaseSyncer().flow.collect(PurchaseHandler(owner, 0))
}
