/*
 * Logs the offerings result with a bracketed prefix when logging is on, then passes the same
 * result to the callback.
 */
package app.commands

import command.Offerings
import config.SdkConfig
import kotlinx.coroutines.CoroutineScope
import util.LogPrinter

class LogOfferingsResultLambda(
    val result: Result<Offerings>,
    val callback: (Result<Offerings>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = "Get offerings result: $result"
        if (SdkConfig.loggingEnabled) {
            LogPrinter.print(
                Thread.currentThread(),
                StringBuilder("[SkarbSDK-2.2]["),
                ']',
                value
            )
        }
        // The callback runs whether or not logging is enabled.
        callback(result)
    }
}
