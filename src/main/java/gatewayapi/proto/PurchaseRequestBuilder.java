/*
 * Assembles a PurchaseRequest from auth, install id, purchase token, purchase date and product
 * ids. Every setter copies on write and returns this builder for chaining.
 */
package gatewayapi.proto;

import auth.AuthOuterClass$Auth;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import gatewayapi.Api$PurchaseRequest;

public final class PurchaseRequestBuilder extends GeneratedMessageLite.Builder<Api$PurchaseRequest, PurchaseRequestBuilder> {
    public PurchaseRequestBuilder(Api$PurchaseRequest defaultInstance) {
        super(defaultInstance);
    }

    public PurchaseRequestBuilder setAuth(AuthOuterClass$Auth value) {
        // copyOnWrite comes first in every method, so earlier built messages are left untouched.
        copyOnWrite();
        instance.setAuth(value);
        return this;
    }

    public PurchaseRequestBuilder setInstallId(String value) {
        copyOnWrite();
        instance.setInstallId(value);
        return this;
    }

    public PurchaseRequestBuilder setPurchaseToken(String value) {
        copyOnWrite();
        instance.setPurchaseToken(value);
        return this;
    }

    public PurchaseRequestBuilder setPurchaseDate(Timestamp value) {
        copyOnWrite();
        instance.setPurchaseDate(value);
        return this;
    }

    /**
     * Appends to product_ids rather than replacing them, so calls with [a] and then [b] leave [a,
     * b].
     */
    public PurchaseRequestBuilder addAllProductIds(Iterable<String> value) {
        copyOnWrite();
        instance.addAllProductIds(value);
        return this;
    }
}
