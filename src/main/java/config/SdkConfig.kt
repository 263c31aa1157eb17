/*
 * loggingEnabled reads Config.debug on every access and caches nothing.
 */
package config

/** Another name of the one debug flag, [Config.debug]. */
object SdkConfig {
    val loggingEnabled: Boolean get() = Config.debug
}
