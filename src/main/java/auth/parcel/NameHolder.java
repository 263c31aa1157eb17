/*
 * Immutable name and info pair. Its CREATOR is a ParcelCreatorSwitch built once, when the class
 * loads.
 */
package auth.parcel;

import android.os.Parcelable;

public final class NameHolder {
    public static final Parcelable.Creator<NameHolder> CREATOR = new ParcelCreatorSwitch(20);
    public final String name;
    public final String info;

    public NameHolder(String name, String info) {
        this.name = name;
        this.info = info;
    }
}
