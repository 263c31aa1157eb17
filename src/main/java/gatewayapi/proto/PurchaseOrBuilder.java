/*
 * The shared type of Purchase messages and builders; it adds no methods.
 */
package gatewayapi.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PurchaseOrBuilder extends MessageLiteOrBuilder {
}
