// Stands in for Google Play services' identity SaveAccountLinkingTokenRequest, which is not served here.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import java.util.ArrayList;

/**
 * No builder() or CREATOR, unlike Play services' SaveAccountLinkingTokenRequest.
 */
public final class SaveAccountLinkingTokenRequest {
    public final PendingIntent intent;
    public final String className;
    public final String sessionId;
    public final ArrayList<String> scopes;
    public final String name;
    public final int frequency;

    public SaveAccountLinkingTokenRequest(PendingIntent intent, String className, String sessionId, ArrayList<String> scopes, String name, int frequency) {
        this.intent = intent;
        this.className = className;
        this.sessionId = sessionId;
        this.scopes = scopes;
        this.name = name;
        this.frequency = frequency;
    }
}
