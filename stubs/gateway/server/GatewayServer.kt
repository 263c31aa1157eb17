// Stand-in for the gRPC gateway service `gatewayapi.Gateway` (plaintext, on a localhost port).
package gateway.server

import com.google.protobuf.Empty
import com.google.protobuf.MessageLite
import gatewayapi.Api
import gatewayapi.proto.GatewayGrpc
import io.grpc.InsecureServerCredentials
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ServerCalls
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import util.toTimestamp
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * Records every Set* command per install id, answers GetOfferings from an offerings JSON file
 * (by default offerings.json beside this class) and VerifyPurchase from those offerings and the
 * recorded SetPurchase commands.
 */
class GatewayServer(
    private val requestedPort: Int = 0,
    offeringsFile: File? = null,
    private val log: (String) -> Unit = {},
) {
    val offerings: List<Api.Offering> = parseOfferings(
        offeringsFile?.readText()
            ?: GatewayServer::class.java.getResource("offerings.json")?.readText()
            ?: File("stubs/gateway/server/offerings.json").readText()
    )

    private val received = mutableListOf<Pair<String, MessageLite>>()
    private var server: Server? = null

    /** The bound port, once started. */
    val port: Int get() = server!!.port

    /** Every Set* request received for installId, in arrival order. */
    fun received(installId: String): List<MessageLite> =
        synchronized(received) { received.filter { it.first == installId }.map { it.second } }

    fun start(): GatewayServer {
        val service = ServerServiceDefinition.builder("gatewayapi.Gateway")
            .addMethod(
                method(GatewayGrpc.getOfferingsMethod, "GetOfferings", Api.OfferingsRequest.getDefaultInstance(), Api.OfferingsResponse.getDefaultInstance()),
                ServerCalls.asyncUnaryCall { _, reply ->
                    reply.onNext(Api.OfferingsResponse.newBuilder().addAllData(offerings).build())
                    reply.onCompleted()
                })
            .addMethod(
                method(GatewayGrpc.verifyPurchaseMethod, "VerifyPurchase", Api.VerifyPurchaseRequest.getDefaultInstance(), Api.VerifyPurchaseResponse.getDefaultInstance()),
                ServerCalls.asyncUnaryCall { request, reply ->
                    reply.onNext(verify(request))
                    reply.onCompleted()
                })
            .record(GatewayGrpc.setDeviceMethod, "SetDevice", Api.DeviceRequest.getDefaultInstance()) { it.installId }
            .record(GatewayGrpc.setTestMethod, "SetTest", Api.TestRequest.getDefaultInstance()) { it.installId }
            .record(GatewayGrpc.setAttributionMethod, "SetAttribution", Api.AttribRequest.getDefaultInstance()) { it.installId }
            .record(GatewayGrpc.setGAIDMethod, "SetGAID", Api.GAIDRequest.getDefaultInstance()) { it.installId }
            .record(GatewayGrpc.setRegionMethod, "SetRegion", Api.RegionRequest.getDefaultInstance()) { it.installId }
            .record(GatewayGrpc.setPurchaseMethod, "SetPurchase", Api.PurchaseRequest.getDefaultInstance()) { it.installId }
            .build()
        val address = InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort)
        server = OkHttpServerBuilder.forPort(address, InsecureServerCredentials.create()).addService(service).build().start()
        log("Gateway stand-in listening on localhost:$port")
        return this
    }

    fun stop() {
        server?.shutdownNow()?.awaitTermination()
    }

    private fun verify(request: Api.VerifyPurchaseRequest): Api.VerifyPurchaseResponse {
        val types = offerings.flatMap { it.packagesList }.associate { it.productId to it.purchaseType }
        val now = Instant.now()
        val subscriptions = mutableListOf<Api.Subscription>()
        val onetimes = mutableListOf<Api.OnetimePurchase>()
        for (purchase in request.purchasesList) {
            // The date of the SetPurchase recorded for this token, else the time of this request.
            val date = synchronized(received) {
                received.map { it.second }.filterIsInstance<Api.PurchaseRequest>()
                    .lastOrNull { it.purchaseToken == purchase.purchaseToken && it.hasPurchaseDate() }?.purchaseDate
            } ?: now.toEpochMilli().toTimestamp()
            for (productId in purchase.productIdList.filter { it in types }) {
                val period = PERIODS[types.getValue(productId)]
                if (period == null) {
                    onetimes += Api.OnetimePurchase.newBuilder().setTransactionId(purchase.purchaseToken)
                        .setPurchaseDate(date).setProductId(productId).setQuantity(1)
                        .setPurchaseToken(purchase.purchaseToken).build()
                } else {
                    val expiry = Instant.ofEpochSecond(date.seconds, date.nanos.toLong())
                        .atOffset(ZoneOffset.UTC).plus(1, period).toInstant()
                    subscriptions += Api.Subscription.newBuilder().setTransactionId(purchase.purchaseToken)
                        .setOriginalTransactionId(purchase.purchaseToken).setExpiryDate(expiry.toEpochMilli().toTimestamp())
                        .setProductId(productId).setQuantity(1)
                        .setRenewalInfo(if (expiry.isAfter(now)) "active" else "expired")
                        .setPurchaseToken(purchase.purchaseToken).build()
                }
            }
        }
        return Api.VerifyPurchaseResponse.newBuilder().setEnvironment("sandbox")
            .addAllSubscriptions(subscriptions).addAllOnetimes(onetimes).build()
    }

    /** Adds a Set* method that records its request under the request's install id. */
    private fun <T : MessageLite> ServerServiceDefinition.Builder.record(
        cached: MethodDescriptor<T, Empty>?, name: String, request: T, installId: (T) -> String,
    ) = addMethod(method(cached, name, request, Empty.getDefaultInstance()), ServerCalls.asyncUnaryCall { message, reply ->
        val id = installId(message)
        synchronized(received) { received += id to message }
        log("Recorded $name for install id $id")
        reply.onNext(Empty.getDefaultInstance())
        reply.onCompleted()
    })

    companion object {
        private val PERIODS = mapOf("weekly" to ChronoUnit.WEEKS, "monthly" to ChronoUnit.MONTHS, "yearly" to ChronoUnit.YEARS)

        /** The descriptor GatewayStub cached in GatewayGrpc, or the same one built here. */
        private fun <Q : MessageLite, R : MessageLite> method(cached: MethodDescriptor<Q, R>?, name: String, request: Q, response: R) =
            cached ?: MethodDescriptor.newBuilder<Q, R>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("gatewayapi.Gateway", name))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                .build()

        private fun parseOfferings(json: String): List<Api.Offering> =
            Json.parseToJsonElement(json).jsonArray.map { element ->
                val offering = element.jsonObject
                Api.Offering.newBuilder()
                    .setId(offering.getValue("id").jsonPrimitive.content)
                    .setDescription(offering.getValue("description").jsonPrimitive.content)
                    .addAllPackages(offering.getValue("packages").jsonArray.map {
                        val pkg = it.jsonObject
                        Api.Package.newBuilder()
                            .setId(pkg.getValue("id").jsonPrimitive.content)
                            .setDescription(pkg.getValue("description").jsonPrimitive.content)
                            .setProductId(pkg.getValue("product_id").jsonPrimitive.content)
                            .setPurchaseType(pkg.getValue("purchase_type").jsonPrimitive.content)
                            .build()
                    })
                    .build()
            }

        /** Runs the stand-in until stopped: `[port] [offerings.json]`; port 0 picks a free one. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = GatewayServer(args.getOrNull(0)?.toInt() ?: 50051, args.getOrNull(1)?.let(::File), ::println).start()
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            server.server!!.awaitTermination()
        }
    }
}
