/*
 * Runs purchase verification on the IO dispatcher. It then switches to the main dispatcher and
 * hands the result, whether success or failure, to DeliverResultJob, which passes it on to the
 * callback.
 */
package app.zennoza.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.VerifyResult
import app.billing.PurchaseDetails

internal class PurchaseVerificationJob(
    private val purchaseToVerify: PurchaseDetails?,
    private val sdk: SdkCore,
    private val callback: (Result<VerifyResult>) -> Unit,
) {
    suspend fun run() {
        val res = withContext(Dispatchers.IO) {
            PurchaseVerifier(purchaseToVerify, sdk).verify()
        }
        withContext(Dispatchers.Main) {
            DeliverResultJob(res, sdk, callback).run()
        }
    }
}
