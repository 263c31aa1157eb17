/*
 * Routes each outgoing protobuf request to a CommandSyncer chosen by its CommandType. The syncers
 * are built once in init, one per type, each with its own request class. send queues the message
 * on that syncer, saves it on the IO dispatcher and asks it to sync. The GAID path builds an
 * authenticated GAIDRequest for the device id and marks it sent in preferences, so later
 * submitGaid calls return early. When no GAID is given, it starts an advertising-id fetch instead.
 */
package app.commands

import android.content.Context
import androidx.core.content.edit
import com.google.protobuf.GeneratedMessageLite
import command.CommandType
import gatewayapi.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

class CommandDispatcher(
    val context: Context,
    val prefs: DeviceIdStore,
    val serverApi: GatewayClient,
    val scope: CoroutineScope,
    val authProvider: AuthBuilder
) {

    /**
     * Filled once in init with one syncer per CommandType; send drops commands whose type is
     * missing here.
     */
    val handlers = HashMap<CommandType, CommandSyncer<*>>()

    init {
        // Every command type gets a syncer for its own request message class
        CommandType.values().forEach { type ->
            val handler = when (type) {
                CommandType.SetDevice ->
                    createHandler(Api.DeviceRequest::class.java, type)
                CommandType.SetTest ->
                    createHandler(Api.TestRequest::class.java, type)
                CommandType.SetAttribution ->
                    createHandler(Api.AttribRequest::class.java, type)
                CommandType.SetGAID ->
                    createHandler(Api.GAIDRequest::class.java, type)
                CommandType.SetRegion ->
                    createHandler(Api.RegionRequest::class.java, type)
                CommandType.SetPurchase ->
                    createHandler(Api.PurchaseRequest::class.java, type)
            }
            handlers[type] = handler
        }
    }

    /**
     * The cast is unchecked because of erasure, so a class that does not match the type's messages
     * is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    fun createHandler(commandClass: Class<*>, type: CommandType)
            : CommandSyncer<out GeneratedMessageLite<*, *>> {
        return CommandSyncer(
            commandClass as Class<GeneratedMessageLite<*, *>>,
            context,
            type,
            scope,
            serverApi
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun send(type: CommandType, commandMessage: GeneratedMessageLite<*, *>) {
        // as? yields null only when the map has no entry for the type; the generic part of the
        // cast is not checked.
        val handler = handlers[type] as? CommandSyncer<GeneratedMessageLite<*, *>>
        if (handler == null) {
            Logger2.error(
                "Can't handle command. Handler was not " +
                        "registered for type=$type"
            )
            return
        }
        handler.commands.add(commandMessage)
        // The save is launched and not awaited, so performSync can start before the queued command
        // is written.
        handler.scope.launch(Dispatchers.IO) { handler.save() }
        handler.performSync()
    }

    fun sendGaidCommand(gaid: String) {
        val builder = Api.GAIDRequest.newBuilder()
        val auth = authProvider.buildAuth()
        builder.auth = auth
        builder.installId = prefs.deviceId
        builder.gaid = gaid
        val request = builder.build()
        send(CommandType.SetGAID, request)

        // Remembers that the GAID was already sent so it goes out only once
        prefs.preferences.edit {
            // Written once send returns, whether or not a handler took the command.
            putBoolean("gaid_command", true)
        }
    }

    fun submitGaid(gaid: String?) {
        val hasSaved = prefs.preferences.getBoolean("gaid_command", false)
        if (hasSaved) {
            return
        }
        if (gaid != null) {
            sendGaidCommand(gaid)
        } else {
            // With no GAID yet, the dispatcher is handed to AdvertisingIdContinuation and its
            // fetch runs in scope; this path does not set the flag itself.
            scope.launch { AdvertisingIdContinuation(this@CommandDispatcher).fetch() }
        }
    }

    /**
     * The context parameter shadows the property; AdvertisingIdBlock runs on the IO dispatcher and
     * its Result is returned.
     */
    suspend fun runSuspended(context: Context): Result<String> =
        withContext(Dispatchers.IO, AdvertisingIdBlock(context))
}
