/*
 * Builds an Offering with an id, a description and a list of Package messages, copying on write
 * before each change.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$Offering;
import gatewayapi.Api$Package;

public final class OfferingBuilder extends GeneratedMessageLite.Builder<Api$Offering, OfferingBuilder> {
    public OfferingBuilder(Api$Offering defaultInstance) {
        super(defaultInstance);
    }

    public OfferingBuilder setId(String value) {
        copyOnWrite();
        // Sets the id through the static access$12000 method of Api$Offering on the current
        // instance, which copyOnWrite must prepare first.
        Api$Offering.access$12000(instance, value);
        return this;
    }

    public OfferingBuilder setDescription(String value) {
        copyOnWrite();
        Api$Offering.access$12300(instance, value);
        return this;
    }

    public OfferingBuilder addAllPackages(Iterable<? extends Api$Package> value) {
        copyOnWrite();
        Api$Offering.access$12900(instance, value);
        return this;
    }
}
