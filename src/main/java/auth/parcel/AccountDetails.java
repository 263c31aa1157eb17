/*
 * Immutable holder for nine account values, each set once in the constructor. Fields are public
 * and final, and the constructor checks nothing, so a null argument stays null in its field.
 */
package auth.parcel;

import android.net.Uri;

import items.ParcelableItem;

public final class AccountDetails {
    public final String ticketId;
    public final String bmicId;
    public final String invthId;
    public final String fleet;
    public final Uri uri;
    public final String fintId;
    public final String paymentId;
    public final String status;
    public final ParcelableItem item;

    public AccountDetails(String ticketId, String bmicId, String invthId, String fleet, Uri uri, String fintId, String paymentId, String status, ParcelableItem item) {
        this.ticketId = ticketId;
        this.bmicId = bmicId;
        this.invthId = invthId;
        this.fleet = fleet;
        this.uri = uri;
        this.fintId = fintId;
        this.paymentId = paymentId;
        this.status = status;
        this.item = item;
    }
}
