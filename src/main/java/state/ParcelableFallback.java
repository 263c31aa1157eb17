/*
 * AbsSavedState's constructor reads the superclass state from the Parcel; value is a public
 * mutable int beside it.
 */
package state;

import android.os.Parcel;
import android.view.AbsSavedState;

/** Saved state of the fallback kind: the parent's saved state, then one int. */
public final class ParcelableFallback extends AbsSavedState {
    public int value;

    public ParcelableFallback(Parcel p) {
        super(p);
    }
}
