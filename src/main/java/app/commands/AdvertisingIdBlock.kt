/*
 * Looks up the device's advertising id as a suspending function value. The outcome is wrapped in a
 * Result, so callers handle a failed or missing id without catching anything.
 */
package app.commands

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AdvertisingIdBlock(
    val context: Context
) : suspend (CoroutineScope) -> Result<String> {

    override suspend fun invoke(scope: CoroutineScope): Result<String> {
        // A lookup that throws, or answers no id, comes back as a failure.
        return try {
            Result.success(AdvertisingIdClient.getAdvertisingIdInfo(context).id!!)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped, so the enclosing coroutine still
            // stops.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
