/*
 * isDebug reads Config.debug on each access, so later changes show at once.
 */
package sdk

import config.Config

/** Another name of the one debug flag, [Config.debug]. */
object BuildConfig {
    val isDebug: Boolean get() = Config.debug
}
