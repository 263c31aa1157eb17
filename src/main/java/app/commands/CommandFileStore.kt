package app.commands

import android.content.Context
import command.CommandType
import java.io.File

class CommandFileStore(
    val context: Context,
    val type: CommandType
) {

    // A directory under filesDir, and in it one state file per command type
    private val directory: File by lazy { File(context.filesDir, "commands") }
    val stateFile: File by lazy { File(directory, type.name) }

    /**
     * Directory is made first; mkdir creates one level only, so its parent must already exist.
     */
    init {
        if (!directory.exists()) {
            directory.mkdir()
        }
        if (!stateFile.exists()) {
            stateFile.createNewFile()
        }
    }

}
