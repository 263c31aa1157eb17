/*
 * Holds a single boolean set at construction; its Parcelable creator comes from
 * ParcelCreatorSwitch.
 */
package identity;

import android.os.Parcelable;

import auth.parcel.ParcelCreatorSwitch;

public final class FlagInfo {
    public static final Parcelable.Creator<FlagInfo> CREATOR = new ParcelCreatorSwitch(14);
    public final boolean flag;

    public FlagInfo(boolean flag) {
        this.flag = flag;
    }
}
