/*
 * Stores the seven constructor arguments in final fields exactly as given: three booleans, the
 * nonce, account type and authRequest strings, and a scopes list. Its Parcelable creator comes
 * from ParcelCreatorSwitch.
 */
package identity;

import android.os.Parcelable;

import auth.parcel.ParcelCreatorSwitch;

import java.util.ArrayList;

public final class AccountRequest {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreatorSwitch(11);
    public final boolean flag;
    public final String nonce;
    public final String accountType;
    public final boolean secondFlag;
    public final String authRequest;
    public final ArrayList<String> scopes;
    public final boolean thirdFlag;

    public AccountRequest(boolean flag, String nonce, String accountType, boolean secondFlag, String authRequest, ArrayList<String> scopes, boolean thirdFlag) {
        this.flag = flag;
        this.nonce = nonce;
        this.accountType = accountType;
        this.secondFlag = secondFlag;
        this.authRequest = authRequest;
        // The list is stored, not copied, so later changes by the caller show through here.
        this.scopes = scopes;
        this.thirdFlag = thirdFlag;
    }
}
