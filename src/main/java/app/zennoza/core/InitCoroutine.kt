/*
 * Suspending wrapper that runs owner's initialize step from a coroutine.
 */
package app.zennoza.core

internal suspend fun initCoroutine(owner: SdkCore) {
    owner.initialize()
}
