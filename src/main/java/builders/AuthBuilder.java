/*
 * Builder for the Auth protobuf-lite message. Each setter calls copyOnWrite before changing
 * instance, so a message already built from this builder is not altered afterwards. Each setter
 * returns this so calls can be chained.
 */
package builders;

import auth.AuthOuterClass$Auth;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class AuthBuilder extends GeneratedMessageLite.Builder<AuthOuterClass$Auth, AuthBuilder> {
    public AuthBuilder(AuthOuterClass$Auth defaultInstance) {
        super(defaultInstance);
    }

    public AuthBuilder setKey(String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
    }

    public AuthBuilder setBundleId(String value) {
        copyOnWrite();
        instance.setBundleId(value);
        return this;
    }

    public AuthBuilder setAgentName(String value) {
        copyOnWrite();
        instance.setAgentName(value);
        return this;
    }

    public AuthBuilder setAgentVer(String value) {
        copyOnWrite();
        instance.setAgentVer(value);
        return this;
    }

    /**
     * Takes a protobuf Timestamp message, not a count of milliseconds.
     */
    public AuthBuilder setTimestamp(Timestamp value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
    }
}
