/*
 * Wraps a single PendingIntent in a final field set by the constructor.
 */
package auth.parcel;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    public final PendingIntent intent;

    public PendingIntentHolder(PendingIntent intent) {
        this.intent = intent;
    }
}
