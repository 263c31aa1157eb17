/*
 * Reads a ParcelableItem from a Parcel; the result carries no data.
 */
package items;

import android.os.Parcel;
import android.os.Parcelable;

import util.BillingUtils;

/** A nested SafeParcel object whose fields nothing reads: its creator steps over them. */
public final class ParcelableItem {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new Parcelable.Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel p) {
            int end = BillingUtils.validateHeader(p);
            // Each pass reads one field's int header and hands it to skipField. The loop stops
            // only once dataPosition reaches the end that validateHeader returned.
            while (p.dataPosition() < end) {
                BillingUtils.skipField(p.readInt(), p);
            }
            BillingUtils.ensureAtEnd(end, p);
            return new ParcelableItem();
        }

        @Override
        public ParcelableItem[] newArray(int n) {
            return new ParcelableItem[n];
        }
    };
}
