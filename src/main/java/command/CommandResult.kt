package command

import app.zennoza.core.SdkException

/** The outcome of an SDK call: whether it succeeded, and the error when it did not. */
open class CommandResult(val success: Boolean, val exception: SdkException?)
