// Stands in for Google Play services' GoogleSignInOptions (the scopes a sign-in asks for), which is not served here.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import util.BillingUtils;

/**
 * Only scopes are kept; Play services' GoogleSignInOptions also has a Builder and account,
 * id-token and server-auth-code settings.
 */
public final class GoogleSignInOptions {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new Parcelable.Creator<GoogleSignInOptions>() {
        @Override
        public GoogleSignInOptions createFromParcel(Parcel p) {
            int end = BillingUtils.validateHeader(p);
            ArrayList<Scope> scopes = null;
            while (p.dataPosition() < end) {
                int u = p.readInt();
                if ((char) u == 1) {
                    scopes = BillingUtils.readTypedList(p, u, Scope.CREATOR);
                } else {
                    BillingUtils.skipField(u, p);
                }
            }
            BillingUtils.ensureAtEnd(end, p);
            return new GoogleSignInOptions(scopes);
        }

        @Override
        public GoogleSignInOptions[] newArray(int n) {
            return new GoogleSignInOptions[n];
        }
    };
    public final ArrayList<Scope> scopes;

    public GoogleSignInOptions(ArrayList<Scope> scopes) {
        this.scopes = scopes;
    }
}
