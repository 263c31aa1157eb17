// Stands in for Google Play services' GoogleSignInAccount (a signed-in account), which is not served here.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import util.BillingUtils;

/**
 * Only the email is kept; Play services' GoogleSignInAccount also carries an id, id token and
 * display name.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel p) {
            int end = BillingUtils.validateHeader(p);
            String email = null;
            while (p.dataPosition() < end) {
                int u = p.readInt();
                if ((char) u == 1) {
                    email = BillingUtils.readString(u, p);
                } else {
                    BillingUtils.skipField(u, p);
                }
            }
            BillingUtils.ensureAtEnd(end, p);
            return new GoogleSignInAccount(email);
        }

        @Override
        public GoogleSignInAccount[] newArray(int n) {
            return new GoogleSignInAccount[n];
        }
    };
    public final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }
}
