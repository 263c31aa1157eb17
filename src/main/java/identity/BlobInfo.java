/*
 * Keeps a boolean, a byte array and an account type.
 */
package identity;

import android.os.Parcelable;

import auth.parcel.ParcelCreatorSwitch;

public final class BlobInfo {
    public static final Parcelable.Creator<BlobInfo> CREATOR = new ParcelCreatorSwitch(13);
    public final boolean flag;
    public final byte[] data;
    public final String accountType;

    public BlobInfo(boolean flag, byte[] data, String accountType) {
        this.flag = flag;
        // The array is stored as passed, so later writes to it show here.
        this.data = data;
        this.accountType = accountType;
    }
}
