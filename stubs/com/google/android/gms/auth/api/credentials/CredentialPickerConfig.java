// Stands in for Google Play services' sign-in CredentialPickerConfig, which is not served here.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcelable;

import auth.parcel.ParcelCreatorSwitch;

/**
 * No Builder, unlike Play services' CredentialPickerConfig; it is built directly.
 */
public final class CredentialPickerConfig {
    public static final Parcelable.Creator<CredentialPickerConfig> CREATOR = new ParcelCreatorSwitch(1);
    public final int version;
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final int prompt;

    public CredentialPickerConfig(int version, boolean first, boolean second, boolean third, int prompt) {
        this.version = version;
        this.first = first;
        this.second = second;
        this.third = third;
        this.prompt = prompt;
    }
}
