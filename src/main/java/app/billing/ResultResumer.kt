/*
 * Function object that resumes a continuation: mode 0 expects a ResultWrapper and resumes with it,
 * and any other mode resumes with Unit, ignoring the value.
 */
package app.billing

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

private class ResultResumer(
    private val continuation: CancellableContinuation<Any>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if mode 0 gets anything other than a ResultWrapper.
                val result = value as ResultWrapper
                // Skips resuming once the continuation is no longer active, for example after
                // cancellation.
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            else -> continuation.resume(Unit)
        }
    }
}
