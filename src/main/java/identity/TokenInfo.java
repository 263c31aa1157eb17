/*
 * Pairs a token string with a boolean, both final; its Parcelable creator comes from
 * ParcelCreatorSwitch.
 */
package identity;

import android.os.Parcelable;

import auth.parcel.ParcelCreatorSwitch;

public final class TokenInfo {
    public static final Parcelable.Creator<TokenInfo> CREATOR = new ParcelCreatorSwitch(12);
    public final String token;
    public final boolean flag;

    public TokenInfo(String token, boolean flag) {
        this.token = token;
        this.flag = flag;
    }
}
