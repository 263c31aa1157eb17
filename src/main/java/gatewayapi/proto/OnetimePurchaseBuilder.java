/*
 * Fills in an OnetimePurchase message field by field. Every setter returns this builder so calls
 * chain, and each one changes only the builder's own copy of the message.
 */
package gatewayapi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import gatewayapi.Api$OnetimePurchase;

public final class OnetimePurchaseBuilder extends GeneratedMessageLite.Builder<Api$OnetimePurchase, OnetimePurchaseBuilder> {
    public OnetimePurchaseBuilder(Api$OnetimePurchase defaultInstance) {
        super(defaultInstance);
    }

    public OnetimePurchaseBuilder setTransactionId(String value) {
        // copyOnWrite runs before any change, so messages built earlier from this builder keep
        // their old values.
        copyOnWrite();
        instance.setTransactionId(value);
        return this;
    }

    /**
     * The purchase date is a protobuf Timestamp; toVerifyResult later turns it into a Date in
     * milliseconds.
     */
    public OnetimePurchaseBuilder setPurchaseDate(Timestamp value) {
        copyOnWrite();
        instance.setPurchaseDate(value);
        return this;
    }

    public OnetimePurchaseBuilder setProductId(String value) {
        copyOnWrite();
        instance.setProductId(value);
        return this;
    }

    public OnetimePurchaseBuilder setQuantity(int value) {
        copyOnWrite();
        instance.setQuantity(value);
        return this;
    }

    public OnetimePurchaseBuilder setPurchaseToken(String value) {
        copyOnWrite();
        instance.setPurchaseToken(value);
        return this;
    }
}
