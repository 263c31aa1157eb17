/*
 * The shared type of Package messages and builders; it adds no methods.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PackageOrBuilder extends MessageLiteOrBuilder {
}
