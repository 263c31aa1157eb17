/*
 * Opens one gRPC channel per client and sends gateway calls over it. The constructor chooses the
 * target: a plaintext host:port from a system property when that is set, otherwise a fixed host on
 * port 443 with TLS. Channel callbacks run on IO dispatcher threads. fetchOfferings and
 * sendRequest both go through a stub that is built lazily.
 */
package app.commands

import com.google.protobuf.MessageLite
import command.CommandType
import config.BuildConfig
import gatewayapi.proto.GatewayStub
import gatewayapi.Api
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import java.io.Closeable

class GatewayClient : Closeable {

    /**
     * The stub is built on the first access of dataClient, so it reads channel only after init has
     * assigned it.
     */
    private val dataClientLazy = lazy { GatewayStub(channel, CallOptions.DEFAULT) }

    val channel: ManagedChannel

    init {
        if (BuildConfig.DEBUG) {
            println("[AcmeSDK-2.2][" + Thread.currentThread().name + ']' + "Connecting to gateway")
        }
        // The setting, read once per client, points it at a plaintext host:port on this machine;
        // unset, the gateway's own host is used over TLS.
        val address = System.getProperty(ADDRESS_PROPERTY)
        this.channel = (if (address == null) ManagedChannelBuilder.forAddress("ingest.acme.example", 443).useTransportSecurity()
            else ManagedChannelBuilder.forTarget(address).usePlaintext())
            .executor(Dispatchers.IO.asExecutor())
            .build()
    }

    val dataClient: GatewayStub by dataClientLazy

    suspend fun fetchOfferings(request: Api.OfferingsRequest): List<Api.Offering> {
        return dataClient.getOfferings(request, Metadata()).dataList ?: emptyList()
    }

    suspend fun sendRequest(command: CommandType, request: MessageLite?): Any? {
        // This when is an expression with no else, so every CommandType value needs a branch here.
        // The request must be the matching Api message type, or the cast throws before any call is
        // made.
        return when (command) {
            CommandType.SetDevice -> dataClient.setDevice(request as Api.DeviceRequest, Metadata())
            CommandType.SetTest -> dataClient.setTest(request as Api.TestRequest, Metadata())
            CommandType.SetAttribution -> dataClient.setAttribution(request as Api.AttribRequest, Metadata())
            CommandType.SetGAID -> dataClient.setGAID(request as Api.GAIDRequest, Metadata())
            CommandType.SetRegion -> dataClient.setRegion(request as Api.RegionRequest, Metadata())
            CommandType.SetPurchase -> dataClient.setPurchase(request as Api.PurchaseRequest, Metadata())
        }
    }

    override fun close() {
        // This is an orderly shutdown: calls already started may finish, and new ones are
        // rejected. It does not wait for running calls to end.
        channel.shutdown()
    }

    companion object {
        /** System property holding the gateway's plaintext "host:port" on this machine. */
        const val ADDRESS_PROPERTY = "zennoza.gateway.address"
    }
}
