/*
 * Logs the verification result with the install id, then calls the callback on whatever thread
 * calls run. A failure is passed on, not thrown.
 */
package app.zennoza.core

import logging.logd
import mapper.VerifyResult

/**
 * Hands a verification result to its callback on the caller's thread.
 */
internal class DeliverResultJob(
    private val res: Result<VerifyResult>,
    private val sdk: SdkCore,
    private val callback: (Result<VerifyResult>) -> Unit,
) {
    fun run() {
        logd("verifyPurchase installId=${sdk.prefs.deviceId} result=$res")
        callback(res)
    }
}
