// Stands in for Google Play services' common.api.Scope (an OAuth scope), which is not served here.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import util.BillingUtils;

/**
 * No getScopeUri(), equals or hashCode here, unlike Play services' Scope, so equal uris give
 * unequal Scopes.
 */
public final class Scope {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel p) {
            int end = BillingUtils.validateHeader(p);
            String uri = null;
            while (p.dataPosition() < end) {
                int u = p.readInt();
                if ((char) u == 1) {
                    uri = BillingUtils.readString(u, p);
                } else {
                    BillingUtils.skipField(u, p);
                }
            }
            BillingUtils.ensureAtEnd(end, p);
            return new Scope(uri);
        }

        @Override
        public Scope[] newArray(int n) {
            return new Scope[n];
        }
    };
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
