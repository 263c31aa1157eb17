// Stands in for Google Play services' sign-in IdToken, which is not served here.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcelable;

import auth.parcel.ParcelCreatorSwitch;

/**
 * Play services' IdToken exposes getAccountType and getIdToken instead.
 */
public final class IdToken {
    public static final Parcelable.Creator<IdToken> CREATOR = new ParcelCreatorSwitch(4);
    public final String accountType;
    public final String token;

    public IdToken(String accountType, String token) {
        this.accountType = accountType;
        this.token = token;
    }
}
