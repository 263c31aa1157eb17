// Stands in for Google Play services' identity AuthorizationRequest, which is not served here.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Play services builds AuthorizationRequest through builder() with getters; this has only a
 * constructor and fields.
 */
public final class AuthorizationRequest {
    public final ArrayList<Scope> scopes;
    public final String userName;
    public final boolean first;
    public final boolean second;
    public final Account account;
    public final String responseInput;
    public final String requestInput;
    public final boolean third;

    public AuthorizationRequest(ArrayList<Scope> scopes, String userName, boolean first, boolean second, Account account, String responseInput, String requestInput, boolean third) {
        this.scopes = scopes;
        this.userName = userName;
        this.first = first;
        this.second = second;
        this.account = account;
        this.responseInput = responseInput;
        this.requestInput = requestInput;
        this.third = third;
    }
}
