// Stands in for Google Play services' sign-in HintRequest, which is not served here.
package com.google.android.gms.auth.api.credentials;

/**
 * Unlike Play services' HintRequest, this has no Builder, getters or CREATOR.
 */
public final class HintRequest {
    public final int version;
    public final CredentialPickerConfig picker;
    public final boolean first;
    public final boolean second;
    public final String[] accountTypes;
    public final boolean third;
    public final String accountType;
    public final String nonce;

    public HintRequest(int version, CredentialPickerConfig picker, boolean first, boolean second, String[] accountTypes, boolean third, String accountType, String nonce) {
        this.version = version;
        this.picker = picker;
        this.first = first;
        this.second = second;
        this.accountTypes = accountTypes;
        this.third = third;
        this.accountType = accountType;
        this.nonce = nonce;
    }
}
