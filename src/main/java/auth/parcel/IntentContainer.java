/*
 * Holds one PendingIntent, set at construction and never replaced.
 */
package auth.parcel;

import android.app.PendingIntent;

public final class IntentContainer {
    public final PendingIntent intent;

    public IntentContainer(PendingIntent intent) {
        this.intent = intent;
    }
}
