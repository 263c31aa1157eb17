package core

import config.Config

/** The billing layer's name for the SDK's debug flag, [Config.debug]. */
object SdkCore {
    val loggingEnabled: Boolean get() = Config.debug
}
