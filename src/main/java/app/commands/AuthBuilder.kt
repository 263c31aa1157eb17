/*
 * Builds an Auth message from the configured API key, the app's package name, a fixed agent name
 * and version, and the current time.
 */
package app.commands

import android.content.Context
import auth.AuthOuterClass.Auth
import config.BuildConfig
import util.toTimestamp

class AuthBuilder(
    private val context: Context
) {

    fun buildAuth(): Auth = Auth.newBuilder()
        .setKey(BuildConfig.apiKey)
        .setBundleId(context.packageName)
        .setAgentName("ZennozaSDK-Android")
        .setAgentVer("2.2")
        .setTimestamp(System.currentTimeMillis().toTimestamp())
        .build()
}
