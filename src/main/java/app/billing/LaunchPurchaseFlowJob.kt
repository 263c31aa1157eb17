/*
 * Launches the Play billing flow for one stored purchase attempt. run asks PurchaseManager to
 * query product details and build flow params, checks that the saved activity still exists and is
 * not destroyed, and checks that the coroutine is still active. It then marks the manager as the
 * connector's pending flow and starts billing. Each failure path reports through the manager and
 * resets it before returning.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class LaunchPurchaseFlowJob(
    private val purchaseManager: PurchaseManager,
    private val billingClient: BillingClient,
    private val purchaseParams: SKPurchaseParams
) {

    suspend fun run(scope: CoroutineScope) {
        val launchParams: BillingFlowParams = try {
            purchaseManager.queryAndBuildFlowParams(
                billingClient = billingClient,
                purchaseParams = purchaseParams
            )
        } catch (e: BillingFlowException) {
            // queryAndBuildFlowParams throws with a null result when a subscription has no offer
            // token, so there is no response code to map and Unknown is reported.
            val billingResult = e.billingResult
            if (billingResult == null) {
                purchaseManager.reportError(PurchaseError.Unknown)
            } else {
                purchaseManager.handleResponseCode(billingResult.responseCode, true)
            }
            purchaseManager.reset()
            return
        }
        val activity: Activity? = purchaseManager.activityRef?.get()

        if (activity == null || activity.isDestroyed) {
            purchaseManager.reportError(
                PurchaseError.Unknown
            )
            purchaseManager.reset()
            return
        }

        scope.ensureActive()

        purchaseManager.billingClientConnector.pendingFlow = purchaseManager

        billingClient.launchBillingFlow(activity, launchParams)

        purchaseManager.activityRef = null
    }
}
