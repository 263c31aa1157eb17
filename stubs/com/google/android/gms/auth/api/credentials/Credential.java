// Stands in for Google Play services' sign-in Credential (com.google.android.gms.auth.api.credentials), which is not served here.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Unlike Play services' Credential, this has no Builder, getters or CREATOR, only public fields.
 */
public final class Credential {
    public final String id;
    public final String password;
    public final Uri profilePictureUri;
    public final ArrayList<IdToken> idTokens;
    public final String name;
    public final String pictureUrl;
    public final String accountType;
    public final String authHeader;

    public Credential(String id, String password, Uri profilePictureUri, ArrayList<IdToken> idTokens, String name, String pictureUrl, String accountType, String authHeader) {
        this.id = id;
        this.password = password;
        this.profilePictureUri = profilePictureUri;
        this.idTokens = idTokens;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.accountType = accountType;
        this.authHeader = authHeader;
    }
}
