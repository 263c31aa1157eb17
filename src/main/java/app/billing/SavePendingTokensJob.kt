/*
 * Merges the purchase tokens of the given transactions into a string set in purchase preferences.
 * The set union drops duplicates, so stored {a} plus tokens a and b gives {a, b}.
 */
package app.billing

import androidx.core.content.edit

internal class SavePendingTokensJob(
    private val storage: PurchaseStorage,
    private val tokens: List<StoreTransaction>
) {
    suspend fun run() {
        val prefs = storage.preferences
        prefs.edit {
            putStringSet(
                "pt1",
                prefs.getStringSet("pt1", setOf())!! +
                        tokens.map { it.purchaseToken })
        }
    }
}
