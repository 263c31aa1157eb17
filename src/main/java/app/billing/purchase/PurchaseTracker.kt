/*
 * Handles one of two jobs, chosen by which constructor built the instance: the purchase
 * constructor sets kind 0 and the repository constructor sets kind 1. In kind 0, invoke receives a
 * purchase Result. It turns the result into a map through the session, starts consumption for
 * consumable products, and reports to the ResultCallback. In kind 1, invoke receives
 * MutablePreferences and records a string into a string-set preference while keeping a stored
 * count, evicting the smallest stored string when an add would reach 30. The fields primary,
 * secondary, tertiary and id hold different types per kind, and invoke casts them back, so they
 * must match the constructor used.
 */
package app.billing.purchase

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import channel.ResultCallback
import command.OfferPackage
import command.ProductType
import command.UserPurchaseInfo
import app.zennoza.core.SdkFacade
import app.zennoza.core.consumeCoroutine
import kotlinx.coroutines.launch
import storage.PreferenceRepository

/**
 * kind 0: 인앱 상품 구매 결과를 처리하고 콜백을 전달
 * 그 외: 환경설정에 값을 기록 (전체 개수가 30에 도달하면 가장 작은 값을 제거)
 */
class PurchaseTracker : Function1<Any?, Any?> {
    /**
     * Set to 0 by the purchase constructor and 1 by the repository constructor; invoke treats any
     * value other than 0 as the preference branch.
     */
    @JvmField val kind: Int
    @JvmField val primary: Any?
    @JvmField val id: String
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?

    constructor(repository: PreferenceRepository, value: String, keyName: String, key: Preferences.Key<Set<String>>) {
        kind = 1
        primary = repository
        id = value
        secondary = keyName
        tertiary = key
    }

    constructor(callback: ResultCallback, session: PurchaseSession, pkg: OfferPackage, productId: String) {
        kind = 0
        primary = callback
        secondary = session
        tertiary = pkg
        id = productId
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = primary as ResultCallback
                val session = secondary as PurchaseSession
                val pkg = tertiary as OfferPackage
                val productId = id
                val result = p1 as Result<*>
                try {
                    // A failed Result yields null here, so its exception message, or the fallback
                    // text, goes to onError.
                    val userPurchaseInfo = result.getOrNull() as UserPurchaseInfo?
                    if (userPurchaseInfo == null) {
                        callback.onError(null, "Error", result.exceptionOrNull()?.message ?: "Purchase is null")
                        return Unit
                    }

                    val purchaseInfo = session.toMap(userPurchaseInfo)

                    // For consumables the newest matching one-time purchase supplies the token; if
                    // none matches, maxBy throws NoSuchElementException, which the catch turns
                    // into onError.
                    if (pkg.purchaseType == ProductType.Consumable) {
                        // 가장 최근 구매의 토큰으로 소비 처리
                        val purchaseToken = userPurchaseInfo.oneTimePurchases
                            .filter { it.productId == productId }
                            .maxBy { it.purchaseDate }
                            .purchaseToken

                        val core = SdkFacade.getInstance()
                        core.getWorkScope().launch { consumeCoroutine(core, purchaseToken) }
                        // Consumption is only launched, so isConsumed is set before it completes
                        // and regardless of its outcome.
                        purchaseInfo["isConsumed"] = true
                    }

                    callback.onSuccess(purchaseInfo)
                } catch (e: Exception) {
                    callback.onError(null, "Error", e.message)
                }
                return Unit
            }
            else -> {
                val repository = primary as PreferenceRepository
                val value = id
                val keyName = secondary as String
                val key = tertiary as Preferences.Key<Set<String>>
                val prefs = p1 as MutablePreferences
                // Repeating the last recorded value adds and counts nothing; it only moves the
                // value to this key if it currently sits under a different key name.
                if ((prefs[PreferenceRepository.LAST_VALUE_KEY] ?: "") == value) {
                    // 같은 값이 다른 키에 있으면 현재 키로 옮김
                    val currentKey = repository.findKey(prefs, value)
                    if (currentKey != null && currentKey.name != keyName) {
                        // Locking on the repository keeps the remove and re-add together with
                        // respect to other blocks synchronized on the same instance.
                        synchronized(repository) {
                            repository.removeValue(prefs, value)
                            val set = HashSet(prefs[key] ?: HashSet<String>())
                            set.add(value)
                            prefs[key] = set
                        }
                    }
                } else {
                    var count = prefs[PreferenceRepository.COUNT_KEY] ?: 0L
                    // Eviction runs only when the stored count is exactly 29; for example, count
                    // 29 evicts one string, drops to 28, and the add below brings it back to 29.
                    if (count + 1L == 30L) {
                        synchronized(repository) {
                            val currentCount = prefs[PreferenceRepository.COUNT_KEY] ?: 0L
                            var smallestKeyName = ""
                            var smallestSet: Set<String> = HashSet()
                            var smallest: String? = null
                            // Scans every string-set entry in the preferences, not just key,
                            // keeping the lexicographically smallest string (for example "apple"
                            // over "banana") and the key that holds it.
                            for (entry in prefs.asMap().entries) {
                                if (entry.value is Set<*>) {
                                    val entrySet = entry.value as Set<String>
                                    for (item in entrySet) {
                                        if (smallest != null && smallest.compareTo(item) <= 0) {
                                            continue
                                        }
                                        smallestKeyName = entry.key.name
                                        smallest = item
                                        smallestSet = entrySet
                                    }
                                }
                            }
                            // The holding set is copied, trimmed and written back under a key
                            // rebuilt from the stored name.
                            val remaining = HashSet<String>(smallestSet)
                            remaining.remove(smallest)
                            val smallestKey = stringSetPreferencesKey(smallestKeyName)
                            prefs[smallestKey] = remaining
                            count = currentCount - 1L
                            prefs[PreferenceRepository.COUNT_KEY] = count
                        }
                    }
                    // The stored set is copied before adding and then assigned back, so the
                    // preference holds a new set.
                    val set = HashSet(prefs[key] ?: HashSet<String>())
                    set.add(value)
                    prefs[key] = set
                    prefs[PreferenceRepository.COUNT_KEY] = count + 1L
                    // Recording the value as last lets an immediate repeat take the move-only
                    // branch above.
                    prefs[PreferenceRepository.LAST_VALUE_KEY] = value
                }
                return null
            }
        }
    }
}
