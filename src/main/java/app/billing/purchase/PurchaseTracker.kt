package app.billing.purchase

import E6.m_2
import E6.n_2
import R.b_2
import R.e_2
import channel.ResultCallback
import g8.F_2
import command.OfferPackage
import command.ProductType
import command.UserPurchaseInfo
import app.zennoza.core.LoadCoroutine
import app.zennoza.core.SdkFacade
import storage.PreferenceRepository
import kotlin.jvm.functions.Function1

/**
 * kind 0: 인앱 상품 구매 결과를 처리하고 콜백을 전달
 * 그 외: 환경설정에 값을 기록 (전체 개수가 30에 도달하면 가장 작은 값을 제거)
 */
class PurchaseTracker : Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val primary: Any?
    @JvmField val id: String
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?

    constructor(repository: PreferenceRepository, value: String, keyName: String, key: e_2) {
        kind = 1
        primary = repository
        id = value
        secondary = keyName
        tertiary = key
    }

    /**
     * Purchase variant (kind 0), used for a single product id.
     */
    constructor(callback: ResultCallback, context: PurchaseSession, pkg: OfferPackage, productId: String) {
        kind = 0
        primary = callback
        secondary = context
        tertiary = pkg
        id = productId
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = primary as ResultCallback
                val context = secondary as PurchaseSession
                val pkg = tertiary as OfferPackage
                val productId = id
                val result = p1 as n_2
                try {
                    val value = result.a
                    val userPurchaseInfo = (if (value is m_2) null else value) as UserPurchaseInfo?
                    if (userPurchaseInfo == null) {
                        callback.onResult(null, "Error", n_2.a(value)?.message ?: "Purchase is null")
                        return Unit
                    }

                    val purchaseInfo = context.toMap(userPurchaseInfo)

                    // maxBy throws when no one-time purchase matches productId, so that case ends
                    // in the Error callback rather than onSuccess.
                    if (pkg.purchaseType == ProductType.Consumable) {
                        // 가장 최근 구매의 토큰으로 소비 처리
                        val purchaseToken = userPurchaseInfo.oneTimePurchases
                            .filter { it.productId == productId }
                            .maxBy { it.purchaseDate }
                            .purchaseToken

                        val core = SdkFacade.core()
                        F_2.s(core.workScope(), null, null, LoadCoroutine(core, purchaseToken, null), 3)
                        purchaseInfo["isConsumed"] = true
                    }

                    callback.onSuccess(purchaseInfo)
                } catch (e: Exception) {
                    callback.onResult(null, "Error", e.message)
                }
                return Unit
            }
            else -> {
                val repository = primary as PreferenceRepository
                val value = id
                val keyName = secondary as String
                val key = tertiary as e_2
                val prefs = p1 as b_2
                // A value equal to the last recorded one is not counted again; at most it moves to
                // this key's set.
                if ((A5.d.P(prefs, PreferenceRepository.LAST_VALUE_KEY, "") as String) == value) {
                    // 같은 값이 다른 키에 있으면 현재 키로 옮김
                    val currentKey = repository.findKey(prefs, value)
                    // Nothing changes when no key holds the value or it already sits under
                    // keyName.
                    if (currentKey != null && currentKey.a != keyName) {
                        synchronized(repository) {
                            repository.removeValue(prefs, value)
                            val set = HashSet(A5.d.P(prefs, key, HashSet<String>()) as Collection<String>)
                            set.add(value)
                            prefs.f(key, set)
                        }
                    }
                } else {
                    var count = A5.d.P(prefs, PreferenceRepository.COUNT_KEY, 0L) as Long
                    // Eviction triggers only on exactly 30. Example: stored count 29 → one value
                    // is removed (28) → the new one is added, so 29 is written.
                    if (count + 1L == 30L) {
                        synchronized(repository) {
                            // The count is re-read under the lock, and count is derived from this
                            // reading.
                            val currentCount = A5.d.P(prefs, PreferenceRepository.COUNT_KEY, 0L) as Long
                            var smallestKeyName = ""
                            var smallestSet: Set<String> = HashSet()
                            var smallest: String? = null
                            // Finds the lexicographically smallest string across all set-valued
                            // entries; only a strictly smaller item replaces the current pick, so
                            // ties keep the first one found.
                            for (entry in prefs.a().entries) {
                                if (entry.value is Set<*>) {
                                    val entrySet = entry.value as Set<String>
                                    for (item in entrySet) {
                                        if (smallest != null && smallest.compareTo(item) <= 0) {
                                            continue
                                        }
                                        smallestKeyName = (entry.key as e_2).a
                                        smallest = item
                                        smallestSet = entrySet
                                    }
                                }
                            }
                            val remaining = HashSet<String?>(smallestSet)
                            remaining.remove(smallest)
                            val smallestKey = android.support.v4.media.session.b_2.Y(smallestKeyName)
                            prefs.f(smallestKey, remaining)
                            count = currentCount - 1L
                            prefs.e(PreferenceRepository.COUNT_KEY, count)
                        }
                    }
                    // A fresh copy is built and written back; the set that was read is not
                    // modified.
                    val set = HashSet(A5.d.P(prefs, key, HashSet<String>()) as Collection<String>)
                    set.add(value)
                    prefs.f(key, set)
                    // count is either the first reading or the decremented one, so this write
                    // includes the new value.
                    prefs.e(PreferenceRepository.COUNT_KEY, count + 1L)
                    // Storing the value makes a repeat call with it take the move-only branch
                    // above.
                    prefs.e(PreferenceRepository.LAST_VALUE_KEY, value)
                }
                // This variant returns null, not Unit.
                return null
            }
        }
    }
}
