/*
 * Gives Kotlin code short dotted names for the gateway message types, so mappers and builders can
 * write Api.Offering or Api.VerifyPurchaseResponse.
 */
package gatewayapi

/**
 * The protobuf-lite message classes of gatewayapi are compiled as top-level `Api$X` classes;
 * these aliases let Kotlin callers name them as `Api.X`.
 */
object Api {
    /**
     * An alias names the same type rather than a wrapper, so values pass between Api.X and Api$X
     * with no conversion.
     */
    typealias AttribRequest = `Api$AttribRequest`
    typealias DeviceRequest = `Api$DeviceRequest`
    typealias GAIDRequest = `Api$GAIDRequest`
    typealias Offering = `Api$Offering`
    typealias OfferingsRequest = `Api$OfferingsRequest`
    typealias OfferingsResponse = `Api$OfferingsResponse`
    typealias OnetimePurchase = `Api$OnetimePurchase`
    typealias Package = `Api$Package`
    typealias Purchase = `Api$Purchase`
    typealias PurchaseRequest = `Api$PurchaseRequest`
    typealias RegionRequest = `Api$RegionRequest`
    typealias Subscription = `Api$Subscription`
    typealias TestRequest = `Api$TestRequest`
    typealias VerifyPurchaseRequest = `Api$VerifyPurchaseRequest`
    typealias VerifyPurchaseResponse = `Api$VerifyPurchaseResponse`
}
