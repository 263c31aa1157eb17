package app.commands

import logging.error

class AdvertisingIdContinuation(private val fetcher: CommandDispatcher) {

    suspend fun fetch() {
        val result = fetcher.runSuspended(fetcher.context)
        if (result.isFailure) {
            error("Can't fetch advertising id", result.exceptionOrNull())
            return
        }
        // Reached only on success; !! throws if that success carried null.
        fetcher.sendGaidCommand(result.getOrNull()!!)
    }
}
