/*
 * Builds a GAIDRequest with auth, install id and gaid. Unlike the other builders, its setters
 * return void, so calls cannot chain, and it has getters.
 */
package proto;

import auth.AuthOuterClass$Auth;
import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$GAIDRequest;

public final class GAIDRequestBuilder extends GeneratedMessageLite.Builder<Api$GAIDRequest, GAIDRequestBuilder> {
    public GAIDRequestBuilder(Api$GAIDRequest defaultInstance) {
        super(defaultInstance);
    }

    public AuthOuterClass$Auth getAuth() {
        // Reads the builder's current message directly, so the result reflects every earlier set
        // call.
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

    public String getGaid() {
        return instance.getGaid();
    }

    public void setGaid(String value) {
        copyOnWrite();
        instance.setGaid(value);
    }
}
