/*
 * Holds one session request: version, mode, a PendingIntent, a request id, an extras Bundle and
 * raw data bytes. The array and Bundle are kept as given, not copied.
 */
package session;

import android.app.PendingIntent;
import android.os.Bundle;

public final class SessionRequest {
    public final int version;
    public final int mode;
    public final PendingIntent intent;
    public final int requestId;
    public final Bundle extras;
    public final byte[] data;

    public SessionRequest(int version, int mode, PendingIntent intent, int requestId, Bundle extras, byte[] data) {
        this.version = version;
        this.mode = mode;
        this.intent = intent;
        this.requestId = requestId;
        this.extras = extras;
        this.data = data;
    }
}
