/*
 * Sends eight unary gRPC calls to the gatewayapi.Gateway service, each as a suspending function
 * that takes a request message plus per-call header metadata and returns the decoded reply. Every
 * function takes the same path. It reads its MethodDescriptor from a shared field on GatewayGrpc,
 * building and storing it under a lock on the GatewayGrpc class if that field is still null. It
 * then hands the descriptor, channel, call options, request and headers to ClientCalls.unaryRpc.
 * The channel and call options are fixed at construction and reused by all calls, and no call
 * depends on another having run first.
 */
package gatewayapi.proto

import com.google.common.base.Preconditions
import com.google.protobuf.Empty
import gatewayapi.Api
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * Coroutine client for the gatewayapi.Gateway service. Each call builds its method
 * descriptor on first use and caches it in [GatewayGrpc].
 */
class GatewayStub(channel: Channel, callOptions: CallOptions) {
    @JvmField
    val channel: Channel

    /**
     * Applied unchanged to every call this stub makes, so per-call variations need a separate stub
     * instance.
     */
    @JvmField
    val callOptions: CallOptions

    /**
     * Each argument is checked before assignment, so a null passed from Java makes checkNotNull
     * throw NullPointerException with the argument's name, and no stub is created with a null
     * channel or options.
     */
    init {
        Preconditions.checkNotNull(channel, "channel")
        this.channel = channel
        Preconditions.checkNotNull(callOptions, "callOptions")
        this.callOptions = callOptions
    }

    /**
     * This and verifyPurchase are the only calls whose reply carries data rather than protobuf
     * Empty.
     */
    suspend fun getOfferings(request: Api.OfferingsRequest, headers: Metadata): Api.OfferingsResponse {
        // The fast path reads the cached descriptor without locking. Only when it is null does the
        // thread enter the monitor on GatewayGrpc's class object, which all eight methods share.
        val method = GatewayGrpc.getOfferingsMethod ?: synchronized(GatewayGrpc::class.java) {
            // Re-checks inside the lock, so a thread that waited while another built the
            // descriptor reuses the stored one instead of building a second. The full name here
            // comes out as "gatewayapi.Gateway/GetOfferings".
            GatewayGrpc.getOfferingsMethod ?: MethodDescriptor.newBuilder<Api.OfferingsRequest, Api.OfferingsResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("gatewayapi.Gateway", "GetOfferings"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Api.OfferingsRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(Api.OfferingsResponse.getDefaultInstance()))
                .build()
                .also { GatewayGrpc.getOfferingsMethod = it }
        }
        // Suspends until the server's single reply arrives, and the headers are sent as request
        // metadata. A non-OK status is thrown as a StatusException instead of returning.
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    /**
     * The reply is protobuf Empty, so success is signalled only by returning without an exception.
     */
    suspend fun setAttribution(request: Api.AttribRequest, headers: Metadata): Empty {
        // Uses the same lock-and-recheck caching as getOfferings but with its own field, so
        // building this descriptor fills no other method's cache.
        val method = GatewayGrpc.setAttributionMethod ?: synchronized(GatewayGrpc::class.java) {
            GatewayGrpc.setAttributionMethod ?: MethodDescriptor.newBuilder<Api.AttribRequest, Empty>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("gatewayapi.Gateway", "SetAttribution"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Api.AttribRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                .build()
                .also { GatewayGrpc.setAttributionMethod = it }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun setDevice(request: Api.DeviceRequest, headers: Metadata): Empty {
        val method = GatewayGrpc.setDeviceMethod ?: synchronized(GatewayGrpc::class.java) {
            // "SetDevice" must match the server's method name exactly, because a mismatch fails at
            // call time with an UNIMPLEMENTED status, not when the descriptor is built.
            GatewayGrpc.setDeviceMethod ?: MethodDescriptor.newBuilder<Api.DeviceRequest, Empty>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("gatewayapi.Gateway", "SetDevice"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Api.DeviceRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                .build()
                .also { GatewayGrpc.setDeviceMethod = it }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun setGAID(request: Api.GAIDRequest, headers: Metadata): Empty {
        val method = GatewayGrpc.setGAIDMethod ?: synchronized(GatewayGrpc::class.java) {
            // generateFullMethodName joins service and method with a slash, giving
            // "gatewayapi.Gateway/SetGAID".
            GatewayGrpc.setGAIDMethod ?: MethodDescriptor.newBuilder<Api.GAIDRequest, Empty>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("gatewayapi.Gateway", "SetGAID"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Api.GAIDRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                .build()
                .also { GatewayGrpc.setGAIDMethod = it }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun setPurchase(request: Api.PurchaseRequest, headers: Metadata): Empty {
        // The cache field lives on GatewayGrpc rather than on this instance, so once it is set,
        // calls from every stub instance skip the builder.
        val method = GatewayGrpc.setPurchaseMethod ?: synchronized(GatewayGrpc::class.java) {
            GatewayGrpc.setPurchaseMethod ?: MethodDescriptor.newBuilder<Api.PurchaseRequest, Empty>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("gatewayapi.Gateway", "SetPurchase"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Api.PurchaseRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                .build()
                .also { GatewayGrpc.setPurchaseMethod = it }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun setRegion(request: Api.RegionRequest, headers: Metadata): Empty {
        val method = GatewayGrpc.setRegionMethod ?: synchronized(GatewayGrpc::class.java) {
            // setSampledToLocalTracing(true) marks the method so its calls are eligible for local
            // trace sampling, as it does for every method in this class.
            GatewayGrpc.setRegionMethod ?: MethodDescriptor.newBuilder<Api.RegionRequest, Empty>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("gatewayapi.Gateway", "SetRegion"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Api.RegionRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                .build()
                .also { GatewayGrpc.setRegionMethod = it }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun setTest(request: Api.TestRequest, headers: Metadata): Empty {
        val method = GatewayGrpc.setTestMethod ?: synchronized(GatewayGrpc::class.java) {
            // Each marshaller parses incoming bytes using the given default instance as the
            // prototype, so the request side here is bound to TestRequest.
            GatewayGrpc.setTestMethod ?: MethodDescriptor.newBuilder<Api.TestRequest, Empty>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("gatewayapi.Gateway", "SetTest"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Api.TestRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                .build()
                .also { GatewayGrpc.setTestMethod = it }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    /**
     * The reply is decoded into a VerifyPurchaseResponse by the response marshaller built in the
     * descriptor below.
     */
    suspend fun verifyPurchase(request: Api.VerifyPurchaseRequest, headers: Metadata): Api.VerifyPurchaseResponse {
        val method = GatewayGrpc.verifyPurchaseMethod ?: synchronized(GatewayGrpc::class.java) {
            GatewayGrpc.verifyPurchaseMethod ?: MethodDescriptor.newBuilder<Api.VerifyPurchaseRequest, Api.VerifyPurchaseResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("gatewayapi.Gateway", "VerifyPurchase"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Api.VerifyPurchaseRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(Api.VerifyPurchaseResponse.getDefaultInstance()))
                .build()
                .also { GatewayGrpc.verifyPurchaseMethod = it }
        }
        // Cancelling the calling coroutine while it is suspended here cancels the underlying gRPC
        // call.
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }
}
