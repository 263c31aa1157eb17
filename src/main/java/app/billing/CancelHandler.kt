/*
 * Cancellation callback whose kind decides the action: kind 0 does nothing, and every other kind
 * logs a cancellation message only when debug is on.
 */
package app.billing

import config.Config
import logging.Logger2

class CancelHandler(
    val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        when (this.kind) {
            0 -> Unit
            else -> {
                if (Config.debug) {
                    Logger2.log(
                        Thread.currentThread(),
                        StringBuilder("[SkarbSDK-2.2]["),
                        ']',
                        "Purchase flow cancelled or coroutine scope ended.",
                    )
                }
            }
        }
    }

    /**
     * Two shared instances cover both behaviours, so callers need not build new handlers.
     */
    companion object {
        val IGNORE = CancelHandler(0)

        val LOG_CANCELLED = CancelHandler(1)
    }
}
