/*
 * Builds a Purchase from product ids, a purchase token and a type string.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$Purchase;

public final class PurchaseBuilder extends GeneratedMessageLite.Builder<Api$Purchase, PurchaseBuilder> {
    public PurchaseBuilder(Api$Purchase defaultInstance) {
        super(defaultInstance);
    }

    public PurchaseBuilder addAllProductId(Iterable<String> value) {
        // Appends to the product ids, so calls with [a] and then [b] give [a, b].
        copyOnWrite();
        instance.addAllProductId(value);
        return this;
    }

    public PurchaseBuilder setPurchaseToken(String value) {
        copyOnWrite();
        instance.setPurchaseToken(value);
        return this;
    }

    public PurchaseBuilder setType(String value) {
        copyOnWrite();
        instance.setType(value);
        return this;
    }
}
