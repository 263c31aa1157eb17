/*
 * Builds a server verification request from the single purchase passed in or, when that is null,
 * from every purchase the syncer returns. It sends the request and returns the mapped response as
 * a Result. A failed purchase load or any thrown error becomes Result.failure; cancellation is
 * rethrown instead.
 */
package app.zennoza.core

import gatewayapi.Api
import io.grpc.Metadata
import logging.Logger2
import mapper.VerifyResult
import mapper.toVerifyResult
import app.billing.PurchaseDetails
import java.util.concurrent.CancellationException

internal class PurchaseVerifier(
    private val purchaseToVerify: PurchaseDetails?,
    private val sdk: SdkCore,
) {
    suspend fun verify(): Result<VerifyResult> {
        val purchaseList: List<Api.Purchase>
        if (purchaseToVerify != null) {
            purchaseList = listOf(
                Api.Purchase.newBuilder()
                    .addAllProductId(listOf(purchaseToVerify.productId))
                    .setPurchaseToken(purchaseToVerify.purchaseToken)
                    .setType(purchaseToVerify.type.value)
                    .build()
            )
        } else {
            // A null list from the syncer ends verification right away with a failure, before any
            // request is built or sent.
            val transactions = sdk.getPurchaseSyncer().queryAllPurchases()
                ?: return Result.failure(RuntimeException("Error while loading purchases"))
            purchaseList = transactions.map { transaction ->
                Api.Purchase.newBuilder()
                    .addAllProductId(transaction.products)
                    .setPurchaseToken(transaction.purchaseToken)
                    .setType(transaction.productType.value)
                    .build()
            }
        }
        return try {
            val request = Api.VerifyPurchaseRequest.newBuilder()
                .setAuth(sdk.authProvider.value.buildAuth())
                .setInstallId(sdk.prefs.deviceId)
                .addAllPurchases(purchaseList)
                .build()
            val response = sdk.apiClient.value.dataClient.verifyPurchase(request, Metadata())
            Result.success(response.toVerifyResult())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.error("Error while suspend.", e)
            Result.failure(e)
        }
    }
}
