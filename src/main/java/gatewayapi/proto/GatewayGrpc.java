/*
 * Holds one shared MethodDescriptor per gateway RPC, typed by its request and response messages.
 * The six set methods answer with Empty, while getOfferings and verifyPurchase return data
 * messages.
 */
package gatewayapi.proto;

import com.google.protobuf.Empty;
import gatewayapi.Api$AttribRequest;
import gatewayapi.Api$DeviceRequest;
import gatewayapi.Api$GAIDRequest;
import gatewayapi.Api$OfferingsRequest;
import gatewayapi.Api$OfferingsResponse;
import gatewayapi.Api$PurchaseRequest;
import gatewayapi.Api$RegionRequest;
import gatewayapi.Api$TestRequest;
import gatewayapi.Api$VerifyPurchaseRequest;
import gatewayapi.Api$VerifyPurchaseResponse;
import io.grpc.MethodDescriptor;

/** Method descriptors of the gatewayapi.Gateway service, built on first use by GatewayStub. */
public final class GatewayGrpc {
    /**
     * Volatile, so once a thread stores a descriptor, every other thread reads that one instead of
     * a stale null.
     */
    public static volatile MethodDescriptor<Api$OfferingsRequest, Api$OfferingsResponse> getOfferingsMethod;
    /**
     * Each set method's response is google.protobuf.Empty, so callers learn of success only
     * because the call finishes without error.
     */
    public static volatile MethodDescriptor<Api$AttribRequest, Empty> setAttributionMethod;
    public static volatile MethodDescriptor<Api$DeviceRequest, Empty> setDeviceMethod;
    public static volatile MethodDescriptor<Api$GAIDRequest, Empty> setGAIDMethod;
    public static volatile MethodDescriptor<Api$PurchaseRequest, Empty> setPurchaseMethod;
    public static volatile MethodDescriptor<Api$RegionRequest, Empty> setRegionMethod;
    public static volatile MethodDescriptor<Api$TestRequest, Empty> setTestMethod;
    public static volatile MethodDescriptor<Api$VerifyPurchaseRequest, Api$VerifyPurchaseResponse> verifyPurchaseMethod;

    private GatewayGrpc() {
    }
}
