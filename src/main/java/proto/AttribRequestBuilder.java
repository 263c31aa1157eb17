/*
 * Fills an AttribRequest with auth, install id, broker, broker user id and a binary payload. Each
 * setter copies on write and returns this builder, so calls chain.
 */
package proto;

import auth.AuthOuterClass$Auth;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$AttribRequest;

public final class AttribRequestBuilder extends GeneratedMessageLite.Builder<Api$AttribRequest, AttribRequestBuilder> {
    public AttribRequestBuilder(Api$AttribRequest defaultInstance) {
        super(defaultInstance);
    }

    public AttribRequestBuilder setAuth(AuthOuterClass$Auth value) {
        // copyOnWrite runs before the change, so a message already built keeps its old auth.
        copyOnWrite();
        instance.setAuth(value);
        return this;
    }

    public AttribRequestBuilder setInstallId(String value) {
        copyOnWrite();
        instance.setInstallId(value);
        return this;
    }

    public AttribRequestBuilder setBroker(String value) {
        copyOnWrite();
        instance.setBroker(value);
        return this;
    }

    /**
     * The payload is a ByteString of raw bytes, sent as given with no parsing here.
     */
    public AttribRequestBuilder setPayload(ByteString value) {
        copyOnWrite();
        instance.setPayload(value);
        return this;
    }

    public AttribRequestBuilder setBrokerUserId(String value) {
        copyOnWrite();
        instance.setBrokerUserId(value);
        return this;
    }
}
