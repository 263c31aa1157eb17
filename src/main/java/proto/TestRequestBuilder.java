/*
 * Builds an Api$TestRequest through chained setters for its auth, install id, name and group. Each
 * setter calls copyOnWrite before writing through the message's own setter on instance, so
 * messages already returned by build() are not changed by later calls.
 */
package proto;

import auth.AuthOuterClass$Auth;
import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$TestRequest;

public final class TestRequestBuilder extends GeneratedMessageLite.Builder<Api$TestRequest, TestRequestBuilder> {
    public TestRequestBuilder(Api$TestRequest defaultInstance) {
        super(defaultInstance);
    }

    public TestRequestBuilder setAuth(AuthOuterClass$Auth value) {
        copyOnWrite();
        instance.setAuth(value);
        return this;
    }

    public TestRequestBuilder setInstallId(String value) {
        copyOnWrite();
        instance.setInstallId(value);
        return this;
    }

    public TestRequestBuilder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }

    public TestRequestBuilder setGroup(String value) {
        copyOnWrite();
        instance.setGroup(value);
        return this;
    }
}
