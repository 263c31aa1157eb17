/*
 * The shared type of Offering messages and their builders; it adds no methods.
 */
package gatewayapi.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OfferingOrBuilder extends MessageLiteOrBuilder {
}
