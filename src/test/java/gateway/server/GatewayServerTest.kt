package gateway.server

import app.commands.GatewayClient
import auth.AuthOuterClass
import com.google.protobuf.Timestamp
import command.CommandType
import command.ProductType
import gateway.toProductType
import gatewayapi.Api
import io.grpc.Metadata
import kotlinx.coroutines.runBlocking
import mapper.toVerifyResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** GetOfferings and VerifyPurchase of the gateway stand-in, asked through the SDK's GatewayClient. */
class GatewayServerTest {
    private val server = GatewayServer().start()
    private val client = run {
        System.setProperty(GatewayClient.ADDRESS_PROPERTY, "localhost:${server.port}")
        GatewayClient()
    }
    private val auth = AuthOuterClass.Auth.newBuilder().setKey("client").build()

    @After
    fun stop() {
        System.clearProperty(GatewayClient.ADDRESS_PROPERTY)
        client.close()
        server.stop()
    }

    @Test
    fun offeringsComeFromTheShippedFileWithTypesTheSdkParses() = runBlocking {
        val request = Api.OfferingsRequest.newBuilder().also { it.auth = auth; it.installId = "install" }.build()
        val packages = client.fetchOfferings(request).flatMap { it.packagesList }
        assertEquals(
            listOf(
                "coins_100" to ProductType.Consumable, "premium_unlock" to ProductType.NonConsumable,
                "sub_weekly" to ProductType.Weekly, "sub_monthly" to ProductType.Monthly, "sub_yearly" to ProductType.Yearly,
            ),
            packages.map { it.productId to it.purchaseType.toProductType() },
        )
    }

    @Test
    fun verifyAnswersKnownProductsWithRecordedDatesAndPeriods() = runBlocking {
        // 2023-11-14T22:13:20Z
        val bought = Timestamp.newBuilder().setSeconds(1_700_000_000).build()
        client.sendRequest(
            CommandType.SetPurchase,
            Api.PurchaseRequest.newBuilder().setAuth(auth).setInstallId("install").setPurchaseToken("sub-token")
                .setPurchaseDate(bought).addAllProductIds(listOf("sub_monthly")).build(),
        )
        fun purchase(product: String, token: String, type: String) =
            Api.Purchase.newBuilder().addAllProductId(listOf(product)).setPurchaseToken(token).setType(type).build()
        val before = System.currentTimeMillis()
        val info = client.dataClient.verifyPurchase(
            Api.VerifyPurchaseRequest.newBuilder().setAuth(auth).setInstallId("install").addAllPurchases(
                listOf(purchase("sub_monthly", "sub-token", "subs"), purchase("coins_100", "coin-token", "inapp"), purchase("unknown", "x", "inapp")),
            ).build(),
            Metadata(),
        ).toVerifyResult()

        val subscription = info.purchasedSubscriptions.single()
        assertEquals("sub_monthly" to "sub-token", subscription.productId to subscription.purchaseToken)
        // One month after the recorded purchase: 2023-12-14T22:13:20Z.
        assertEquals(Date(1_702_592_000_000L), subscription.expiryDate)
        val onetime = info.oneTimePurchases.single()
        assertEquals("coins_100" to "coin-token", onetime.productId to onetime.purchaseToken)
        // No SetPurchase for this token: dated at the request.
        assertTrue(onetime.purchaseDate.time in before..System.currentTimeMillis())
    }
}
