/*
 * Immutable bundle of credential-picker settings gathered in one constructor call, with each field
 * keeping the argument it was given. The two CredentialPickerConfig fields let the sign-in picker
 * and the credential picker be configured separately.
 */
package auth.parcel;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

public final class CredentialPickerOptions {
    public final int signInButtonId;
    public final boolean signInButtonText;
    /**
     * The array is stored as given, not copied, so a caller's later changes to it show through
     * this field.
     */
    public final String[] emails;
    public final CredentialPickerConfig signInPicker;
    public final CredentialPickerConfig credentialPicker;
    public final boolean offline;
    public final String accountType;
    public final String idTokenNonce;
    public final boolean idTokenLogin;

    public CredentialPickerOptions(int signInButtonId, boolean signInButtonText, String[] emails, CredentialPickerConfig signInPicker, CredentialPickerConfig credentialPicker, boolean offline, String accountType, String idTokenNonce, boolean idTokenLogin) {
        this.signInButtonId = signInButtonId;
        this.signInButtonText = signInButtonText;
        this.emails = emails;
        this.signInPicker = signInPicker;
        this.credentialPicker = credentialPicker;
        this.offline = offline;
        this.accountType = accountType;
        this.idTokenNonce = idTokenNonce;
        this.idTokenLogin = idTokenLogin;
    }
}
