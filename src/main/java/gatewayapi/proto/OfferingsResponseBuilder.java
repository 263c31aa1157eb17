/*
 * Builds an OfferingsResponse by adding Offering messages to its data list.
 */
package gatewayapi.proto;

import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$Offering;
import gatewayapi.Api$OfferingsResponse;

public final class OfferingsResponseBuilder extends GeneratedMessageLite.Builder<Api$OfferingsResponse, OfferingsResponseBuilder> {
    public OfferingsResponseBuilder(Api$OfferingsResponse defaultInstance) {
        super(defaultInstance);
    }

    public OfferingsResponseBuilder addAllData(Iterable<? extends Api$Offering> value) {
        // copyOnWrite runs first, so a message already built from this builder stays unchanged.
        copyOnWrite();
        instance.addAllData(value);
        return this;
    }
}
