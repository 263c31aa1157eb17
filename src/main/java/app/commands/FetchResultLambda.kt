/*
 * Passes the repository's already loaded offerings to the callback as a success.
 */
package app.commands

import command.Offerings
import kotlinx.coroutines.CoroutineScope

class FetchResultLambda(
    val callback: (Result<Offerings>) -> Unit,
    val owner: OfferingsRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException if offerings is still null.
        val offerings = owner.offerings!!
        callback(Result.success(offerings))
    }
}
