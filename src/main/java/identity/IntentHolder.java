/*
 * Keeps one PendingIntent, stored as given and never replaced.
 */
package identity;

import android.app.PendingIntent;

public final class IntentHolder {
    public final PendingIntent intent;

    public IntentHolder(PendingIntent intent) {
        this.intent = intent;
    }
}
