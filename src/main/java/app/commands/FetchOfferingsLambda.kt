/*
 * Builds an authenticated offerings request for this install, fetches it from the server, turns it
 * into Offerings and returns the outcome as a Result.
 */
package app.commands

import command.Offerings
import gatewayapi.Api
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

class FetchOfferingsLambda(
    val repository: OfferingsRepository
) : suspend (CoroutineScope) -> Result<Offerings> {

    override suspend fun invoke(scope: CoroutineScope): Result<Offerings> {
        return try {
            val builder = Api.OfferingsRequest.newBuilder()
            val auth = repository.authProvider.buildAuth()
            builder.auth = auth
            builder.installId = repository.prefs.deviceId
            val request = builder.build()
            val fetched = repository.serverApi.fetchOfferings(request)
            val offerings = repository.fetchProducts(fetched)
            Result.success(offerings)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.error("Error while suspend.", e)
            Result.failure(e)
        }
    }
}
