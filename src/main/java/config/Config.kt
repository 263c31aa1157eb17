/*
 * The fields are volatile, so a value set on one thread is seen by others.
 */
package config

/** The SDK's settings, set by SdkCore when it starts. */
object Config {
    @Volatile
    var clientId: String = ""

    @Volatile
    var sandbox: Boolean = false

    @Volatile
    var debug: Boolean = false
}
