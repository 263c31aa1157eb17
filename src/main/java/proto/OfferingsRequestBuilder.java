/*
 * Builds an OfferingsRequest from auth and install id, with void setters and getters reading the
 * current message.
 */
package proto;

import auth.AuthOuterClass$Auth;
import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$OfferingsRequest;

public final class OfferingsRequestBuilder extends GeneratedMessageLite.Builder<Api$OfferingsRequest, OfferingsRequestBuilder> {
    public OfferingsRequestBuilder(Api$OfferingsRequest defaultInstance) {
        super(defaultInstance);
    }

    public AuthOuterClass$Auth getAuth() {
        // Returns what the current message holds, including any value set earlier on this builder.
        return instance.getAuth();
    }

    public void setAuth(AuthOuterClass$Auth value) {
        copyOnWrite();
        instance.setAuth(value);
    }

    public String getInstallId() {
        return instance.getInstallId();
    }

    public void setInstallId(String value) {
        copyOnWrite();
        instance.setInstallId(value);
    }
}
