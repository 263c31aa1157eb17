/*
 * Bundles a class name, session id, user name, scopes list, GoogleSignInAccount and PendingIntent,
 * each stored in a final field exactly as passed. The list and objects are shared with the caller,
 * not copied.
 */
package identity;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;

public final class SignInRequest {
    public final String className;
    public final String sessionId;
    public final String userName;
    public final ArrayList<String> scopes;
    public final GoogleSignInAccount account;
    public final PendingIntent intent;

    public SignInRequest(String className, String sessionId, String userName, ArrayList<String> scopes, GoogleSignInAccount account, PendingIntent intent) {
        this.className = className;
        this.sessionId = sessionId;
        this.userName = userName;
        this.scopes = scopes;
        this.account = account;
        this.intent = intent;
    }
}
