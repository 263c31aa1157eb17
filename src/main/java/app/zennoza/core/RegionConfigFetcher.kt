/*
 * Reports the region code to the server as a SetRegion command, then sets the region_command
 * preference flag. SdkCore.initialize reads that flag and skips launching this fetch again. The
 * code is taken from the purchase controller's cached value when present, or queried through
 * connectAndQueryStep on the IO dispatcher otherwise.
 */
package app.zennoza.core

import app.billing.ResultWrapper
import app.billing.connectAndQueryStep
import command.CommandType
import gatewayapi.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2

internal class RegionConfigFetcher(private val sdk: SdkCore) {
    suspend fun fetch() {
        val controller = sdk.getConnection()
        val cachedRegionCode = controller.regionCode
        // The cached code is wrapped as a successful ResultWrapper so both sources go through the
        // same success and null check below.
        val res = if (cachedRegionCode != null) {
            ResultWrapper(true, cachedRegionCode)
        } else {
            withContext(Dispatchers.IO) {
                connectAndQueryStep(controller)
            }
        }
        val regionCode = res.data
        // The flag is written only after the command is sent. After a failed query or a null code,
        // only the error is logged and the flag stays unset, so the next initialize tries again.
        if (res.success && regionCode != null) {
            val sender = sdk.requestSender
            val request = Api.RegionRequest.newBuilder()
                .setAuth(sender.authProvider.buildAuth())
                .setInstallId(sender.prefs.deviceId)
                .setRegionCode(regionCode)
                .build()
            sender.send(CommandType.SetRegion, request)
            sdk.prefs.preferences.edit().apply {
                putBoolean("region_command", true)
                apply()
            }
        } else {
            Logger2.error("Error while fetching billing config.", res.error)
        }
    }
}
