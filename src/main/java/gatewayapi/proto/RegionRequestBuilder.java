/*
 * Assembles a RegionRequest from auth, install id and a region code string.
 */
package gatewayapi.proto;

import auth.AuthOuterClass$Auth;
import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$RegionRequest;

public final class RegionRequestBuilder extends GeneratedMessageLite.Builder<Api$RegionRequest, RegionRequestBuilder> {
    public RegionRequestBuilder(Api$RegionRequest defaultInstance) {
        super(defaultInstance);
    }

    public RegionRequestBuilder setAuth(AuthOuterClass$Auth value) {
        // Each setter copies on write and then returns this builder, so calls chain.
        copyOnWrite();
        instance.setAuth(value);
        return this;
    }

    public RegionRequestBuilder setInstallId(String value) {
        copyOnWrite();
        instance.setInstallId(value);
        return this;
    }

    public RegionRequestBuilder setRegionCode(String value) {
        copyOnWrite();
        instance.setRegionCode(value);
        return this;
    }
}
