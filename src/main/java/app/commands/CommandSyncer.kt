/*
 * Keeps a file-backed queue of protobuf commands of one type and sends them to the server one at a
 * time, head first. Construction launches a coroutine that loads saved commands on IO, then
 * appends them on Main and starts syncing. Each successful send removes the head, rewrites the
 * file in the background and sends the next command. A failure schedules a retry on the main
 * looper with a growing delay. The isSyncing flag keeps a single send in flight, and save waits
 * for the initial load so that the written list includes the commands read from disk.
 */
package app.commands

import android.content.Context
import android.os.Handler
import android.os.Looper
import command.CommandType
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLite
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.error
import logging.logd

class CommandSyncer<T>(
    private val clazz: Class<T>,
    val context: Context,
    val type: CommandType,
    val scope: CoroutineScope,
    private val serverApi: GatewayClient,
) {

    /**
     * The queue of pending commands, where the head is sent next. Copy-on-write lets save iterate
     * on IO while Main removes entries.
     */
    val commands = CopyOnWriteArrayList<MessageLite>()

    private val storage by lazy { CommandFileStore(context, type) }

    /**
     * Counts consecutive failures. It is reset on success and capped at 6 when the delay is
     * computed.
     */
    private var retryCount = 0
    private val syncJob: Job
    private val isLoaded = AtomicBoolean(false)

    private val isSyncing = AtomicBoolean(false)

    private val handler = Handler(Looper.getMainLooper())

    init {
        syncJob = scope.launch {
            val commandsFromDisk = withContext(Dispatchers.IO) {
                clazz.loadCommands()
            }

            withContext(Dispatchers.Main) {
                commands.addAll(commandsFromDisk)
                isLoaded.set(true)
                performSync()
            }
        }
    }

    /**
     * Reads the state file as consecutive length-delimited messages of clazz, built through its
     * static newBuilder.
     * Any error is logged, and commands parsed before it are still returned.
     */
    private fun Class<*>.loadCommands(): List<MessageLite> {
        val list = mutableListOf<MessageLite>()
        try {
            FileInputStream(storage.stateFile).use { stream ->
                while (stream.available() > 0) {
                    // Each message gets a fresh builder from the static newBuilder of clazz. If a
                    // class lacks that method, the call throws and loading ends here.
                    val builder = getDeclaredMethod("newBuilder").invoke(null) as GeneratedMessageLite.Builder<*, *>
                    builder.mergeDelimitedFrom(stream)
                    list.add(builder.build())
                }
            }
        } catch (e: Exception) {
            error("Error while loading commands.", e)
        }
        return list
    }

    fun performSync() {
        logd("performSync type=$type isSyncing=${isSyncing.get()} commands.count=${commands.size}")
        if (commands.isEmpty()) {
            return
        }

        // Calls made while a send is pending return at once. The finished send calls performSync
        // again to continue.
        if (!isSyncing.get()) {
            isSyncing.set(true)
            val command = commands.first()

            scope.launch {
                val result = withContext(Dispatchers.IO) {
                    try {
                        logd("sendCommand type=$type command=$command")
                        Result.success(serverApi.sendRequest(type, command))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        error("Error while suspend.", e)
                        Result.failure(e)
                    }
                }
                withContext(Dispatchers.Main) {
                    logd("performSync result=${result.isSuccess}")
                    if (result.isSuccess) {
                        commands.remove(command)
                        scope.launch(Dispatchers.IO) { save() }

                        retryCount = 0
                        // Drops any pending delayed retry so that it cannot start a second run
                        // alongside the next send.
                        handler.removeCallbacksAndMessages(null)
                        isSyncing.set(false)
                        performSync()
                    } else {
                        error(
                            "Failed syncing command with type = '$type'.",
                            result.exceptionOrNull()
                        )
                        isSyncing.set(false)
                        retryCount += 1
                        // exponential backoff with litmit
                        val delay = TimeUnit.SECONDS.toMillis(
                            2.0.pow(minOf(retryCount, 6).toDouble()).toLong()
                        )
                        logd("Retry sync with delay=$delay")
                        handler.postDelayed({ performSync() }, delay)
                    }
                }
            }
        }
    }

    suspend fun save() {
        if (isLoaded.get().not()) {
            // Wait for disk commands to be loaded to memory.
            syncJob.join()
        }
        try {
            FileOutputStream(storage.stateFile).use { stream ->
                commands.forEach { it.writeDelimitedTo(stream) }
            }
        } catch (e: Exception) {
            error("Error while saving commands.", e)
        }
    }
}
