/*
 * The shared type of Subscription messages and builders; it adds no methods.
 */
package gatewayapi.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SubscriptionOrBuilder extends MessageLiteOrBuilder {
}
