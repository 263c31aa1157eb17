/*
 * Builds an Api$Subscription one field at a time. Each setter writes its value into instance
 * through one of Api$Subscription's static access methods and returns the builder, so calls can be
 * chained. No setter checks its value before passing it on.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import gatewayapi.Api$Subscription;

public final class SubscriptionBuilder extends GeneratedMessageLite.Builder<Api$Subscription, SubscriptionBuilder> {
    public SubscriptionBuilder(Api$Subscription defaultInstance) {
        super(defaultInstance);
    }

    public SubscriptionBuilder setTransactionId(String value) {
        // This must run before the write: copyOnWrite gives the builder its own instance once
        // build() has handed the current one out, so a message built earlier keeps its values.
        copyOnWrite();
        Api$Subscription.access$17900(instance, value);
        return this;
    }

    public SubscriptionBuilder setOriginalTransactionId(String value) {
        copyOnWrite();
        Api$Subscription.access$18200(instance, value);
        return this;
    }

    public SubscriptionBuilder setExpiryDate(Timestamp value) {
        copyOnWrite();
        Api$Subscription.access$18500(instance, value);
        return this;
    }

    public SubscriptionBuilder setProductId(String value) {
        copyOnWrite();
        Api$Subscription.access$18800(instance, value);
        return this;
    }

    public SubscriptionBuilder setQuantity(int value) {
        copyOnWrite();
        Api$Subscription.access$19100(instance, value);
        return this;
    }

    public SubscriptionBuilder setRenewalInfo(String value) {
        copyOnWrite();
        Api$Subscription.access$19700(instance, value);
        return this;
    }

    public SubscriptionBuilder setPurchaseToken(String value) {
        copyOnWrite();
        Api$Subscription.access$20000(instance, value);
        return this;
    }
}
