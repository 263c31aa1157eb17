// Stands in for Google Play services' sign-in SignInConfiguration, which is not served here.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInConfiguration {
    public final String consumerName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String consumerName, GoogleSignInOptions options) {
        this.consumerName = consumerName;
        this.options = options;
    }
}
