/*
 * Groups FlagInfo, AccountRequest, BlobInfo and TokenInfo objects with an account type, a flag and
 * a number, all fixed at construction and none checked for null.
 */
package identity;

public final class CredentialRequest {
    public final FlagInfo flagInfo;
    public final AccountRequest accountRequest;
    public final String accountType;
    public final boolean flag;
    public final int number;
    public final BlobInfo blobInfo;
    public final TokenInfo tokenInfo;

    public CredentialRequest(FlagInfo flagInfo, AccountRequest accountRequest, String accountType, boolean flag, int number, BlobInfo blobInfo, TokenInfo tokenInfo) {
        this.flagInfo = flagInfo;
        this.accountRequest = accountRequest;
        this.accountType = accountType;
        this.flag = flag;
        this.number = number;
        this.blobInfo = blobInfo;
        this.tokenInfo = tokenInfo;
    }
}
