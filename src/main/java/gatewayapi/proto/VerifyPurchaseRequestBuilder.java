/*
 * Assembles a VerifyPurchaseRequest from auth, install id and a list of Purchase messages, copying
 * on write before each change.
 */
package gatewayapi.proto;

import auth.AuthOuterClass$Auth;
import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$Purchase;
import gatewayapi.Api$VerifyPurchaseRequest;

public final class VerifyPurchaseRequestBuilder extends GeneratedMessageLite.Builder<Api$VerifyPurchaseRequest, VerifyPurchaseRequestBuilder> {
    public VerifyPurchaseRequestBuilder(Api$VerifyPurchaseRequest defaultInstance) {
        super(defaultInstance);
    }

    public VerifyPurchaseRequestBuilder setAuth(AuthOuterClass$Auth value) {
        copyOnWrite();
        instance.setAuth(value);
        return this;
    }

    public VerifyPurchaseRequestBuilder setInstallId(String value) {
        copyOnWrite();
        instance.setInstallId(value);
        return this;
    }

    /**
     * Appends to purchases rather than replacing them, so calling twice with one purchase each
     * leaves two.
     */
    public VerifyPurchaseRequestBuilder addAllPurchases(Iterable<? extends Api$Purchase> value) {
        copyOnWrite();
        instance.addAllPurchases(value);
        return this;
    }
}
