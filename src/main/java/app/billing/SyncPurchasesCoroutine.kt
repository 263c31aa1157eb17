package app.billing

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal class SyncPurchasesCoroutine(
    private val manager: PurchaseSyncer
) {
    suspend operator fun invoke() {
        // A simple lock to prevent multiple sync requests from running
        // at the same time.
        manager.mutex.withLock {
            var failureCount = 0
            // Loops until both queries succeed, with no retry limit. Only cancelling the job, as a
            // new syncPurchases call does, ends it early.
            while (true) {
                val purchases = manager.queryAllPurchases()
                if (purchases != null) {
                    manager.trackNewPurchases(purchases)
                    break
                } else {
                    // The count never resets within one run, so the eighth and every later failure
                    // waits 15 s.
                    failureCount++
                    // Back off longer the more queries have failed
                    val delayMs = when {
                        failureCount <= 2 -> 1000L
                        failureCount <= 4 -> 3000L
                        failureCount <= 7 -> 6000L
                        else -> 15000L
                    }
                    delay(delayMs)
                }
            }
        }
    }
}
