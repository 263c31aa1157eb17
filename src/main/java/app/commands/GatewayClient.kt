package app.commands

import com.google.protobuf.i2_2
import command.CommandType
import config.BuildConfig
import gatewayapi.proto.GatewayStub
import gatewayapi.Api
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import java.io.Closeable

class GatewayClient : Closeable {

    /**
     * Lazy, so the stub is built only after init has assigned channel.
     */
    private val dataClientLazy = lazy { GatewayStub.newStub(channel) }

    val channel: ManagedChannel

    init {
        // Logged only in debug builds.
        if (BuildConfig.DEBUG) {
            println("[AcmeSDK-2.2][" + Thread.currentThread().name + ']' + "Connecting to gateway")
        }
        this.channel = ManagedChannelBuilder.forAddress("ingest.acme.example", 443).d().b()
            .c(Dispatchers.IO.asExecutor())
            .build()
    }

    val dataClient: GatewayStub by dataClientLazy

    suspend fun fetchOfferings(request: Api.OfferingsRequest): List<Api.Offering> {
        // A null dataList gives an empty list.
        return dataClient.getOfferings(request, Metadata()).dataList ?: emptyList()
    }

    /**
     * The request must be the Api type paired with the command; a null or mismatched request makes
     * the cast throw. The when has no else, so every CommandType needs a branch.
     */
    suspend fun sendRequest(command: CommandType, request: i2_2?): Any? {
        return when (command) {
            CommandType.SetDevice -> dataClient.setDevice(request as Api.DeviceRequest, Metadata())
            CommandType.SetTest -> dataClient.setTest(request as Api.TestRequest, Metadata())
            CommandType.SetAttribution -> dataClient.setAttribution(request as Api.AttribRequest, Metadata())
            CommandType.SetGAID -> dataClient.setGaid(request as Api.GAIDRequest, Metadata())
            CommandType.SetRegion -> dataClient.setRegion(request as Api.RegionRequest, Metadata())
            CommandType.SetPurchase -> dataClient.setPurchase(request as Api.PurchaseRequest, Metadata())
        }
    }

    override fun close() {
        channel.I()
    }

}
