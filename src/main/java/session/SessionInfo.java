/*
 * Holds one session's version, id, int secret, sender id, data bytes and extras Bundle. The fields
 * are final, but the array and Bundle are stored as passed, so whoever passed them can still
 * change them.
 */
package session;

import android.os.Bundle;

public final class SessionInfo {
    public final int version;
    public final String sessionId;
    public final int secret;
    public final long senderId;
    public final byte[] data;
    public final Bundle extras;

    public SessionInfo(int version, String sessionId, int secret, long senderId, byte[] data, Bundle extras) {
        this.version = version;
        this.sessionId = sessionId;
        this.secret = secret;
        this.senderId = senderId;
        this.data = data;
        this.extras = extras;
    }
}
