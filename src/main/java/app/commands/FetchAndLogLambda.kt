/*
 * Fetches offerings on the IO dispatcher, then switches to Main, where the result is logged and
 * passed to the callback.
 */
package app.commands

import command.Offerings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAndLogLambda(
    val service: OfferingsRepository,
    val callback: (Result<Offerings>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO, FetchOfferingsLambda(service))
        withContext(
            Dispatchers.Main,
            LogOfferingsResultLambda(result, callback)
        )
    }
}
