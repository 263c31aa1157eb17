/*
 * Each getter reads Config on every access, so later Config changes show here at once.
 */
package config

/** Other names of [Config]'s values: the debug flag and the client id as the api key. */
object BuildConfig {
    val DEBUG: Boolean get() = Config.debug
    val isLoggingEnabled: Boolean get() = Config.debug
    val apiKey: String get() = Config.clientId
}
