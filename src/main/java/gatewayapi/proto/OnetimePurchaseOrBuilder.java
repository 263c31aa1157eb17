/*
 * The shared type of OnetimePurchase messages and builders; it adds no methods.
 */
package gatewayapi.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OnetimePurchaseOrBuilder extends MessageLiteOrBuilder {
}
