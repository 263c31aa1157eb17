/*
 * Fills a VerifyPurchaseResponse with the environment, subscriptions and one-time purchases that
 * toVerifyResult later reads back.
 */
package gatewayapi.proto;

import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$OnetimePurchase;
import gatewayapi.Api$Subscription;
import gatewayapi.Api$VerifyPurchaseResponse;

public final class VerifyPurchaseResponseBuilder extends GeneratedMessageLite.Builder<Api$VerifyPurchaseResponse, VerifyPurchaseResponseBuilder> {
    public VerifyPurchaseResponseBuilder(Api$VerifyPurchaseResponse defaultInstance) {
        super(defaultInstance);
    }

    public VerifyPurchaseResponseBuilder setEnvironment(String value) {
        copyOnWrite();
        instance.setEnvironment(value);
        return this;
    }

    /**
     * Appends to the subscriptions list, keeping any already added.
     */
    public VerifyPurchaseResponseBuilder addAllSubscriptions(Iterable<? extends Api$Subscription> value) {
        copyOnWrite();
        instance.addAllSubscriptions(value);
        return this;
    }

    /**
     * Appends one-time purchases in the order the Iterable gives them.
     */
    public VerifyPurchaseResponseBuilder addAllOnetimes(Iterable<? extends Api$OnetimePurchase> value) {
        copyOnWrite();
        instance.addAllOnetimes(value);
        return this;
    }
}
