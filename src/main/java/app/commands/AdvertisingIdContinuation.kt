/*
 * Fetches a value through the dispatcher's suspended call and, on success, passes it to the
 * dispatcher as a GAID command.
 */
package app.commands

import logging.error

class AdvertisingIdContinuation(private val dispatcher: CommandDispatcher) {

    suspend fun fetch() {
        val result = dispatcher.runSuspended(dispatcher.context)
        if (result.isFailure) {
            error("Can't fetch advertising id", result.exceptionOrNull())
            return
        }
        dispatcher.sendGaidCommand(result.getOrNull()!!)
    }
}
