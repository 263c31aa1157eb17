package app.commands

import android.content.Context
import command.CommandType
import java.io.File

class CommandFileStore(
    val context: Context,
    val type: CommandType
) {

    // Index 0 resolves the store's directory, index 1 its state file
    private val directory: File by lazy(DirectoryFactory(this, 0))
    private val stateFile: File by lazy(DirectoryFactory(this, 1))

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
