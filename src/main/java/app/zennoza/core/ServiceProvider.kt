package app.zennoza.core

import app.commands.GatewayClient
import app.zennoza.concurrent.SdkThreadFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The kind value selects what invoke returns. Any kind above 1 falls to the else branch.
 */
internal class ServiceProvider(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            // Background scope running on a single dedicated thread
            0 -> return CoroutineScope(
                Executors
                    .newSingleThreadScheduledExecutor(SdkThreadFactory())
                    .asCoroutineDispatcher()
            )
            // SupervisorJob stops one failed child from cancelling its siblings. Main.immediate
            // runs at once when the caller is already on the main thread.
            1 -> return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            else -> return GatewayClient()
        }
    }
}
