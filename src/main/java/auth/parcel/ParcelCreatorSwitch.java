/*
 * Rebuilds many Parcelable types from a Parcel and allocates typed arrays for them, with the
 * integer kind chosen at construction selecting the type. For kinds 0 to 20 and 24 to 27,
 * createFromParcel reads a header that bounds a region of the parcel, then loops over tagged
 * fields until that bound. Each field's id picks a local variable, and unknown ids are skipped
 * through BillingUtils. Once the region is consumed, the collected values go to the target
 * constructor. Kinds 21 to 23 instead read untagged values in a fixed order, and any other kind
 * falls back to ParcelableFallback in both methods.
 */
package auth.parcel;

import auth.parcel.AccountDetails;
import identity.AccountRequest;
import identity.BlobInfo;
import identity.CodeHolder;
import identity.CredentialRequest;
import identity.FlagInfo;
import auth.parcel.IntentContainer;
import identity.IntentHolder;
import auth.parcel.NameHolder;
import auth.parcel.PendingIntentHolder;
import auth.parcel.ResultWrapper;
import identity.SignInRequest;
import identity.TextTokenInfo;
import identity.TokenInfo;

import layout.PageLayout;
import layout.PagePosition;
import layout.PageSize;

import session.SessionInfo;
import session.SessionRequest;

import results.ResultInfo;

import state.ParcelableFallback;

import util.BillingUtils;

import items.ParcelableItem;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * A single creator class serves every supported type, so one instance per kind is needed. newArray
 * and createFromParcel must use the same numbering: a kind that builds a Credential must also
 * allocate Credential arrays, or typed array reads would fail with a wrong element type.
 */
public final class ParcelCreatorSwitch implements android.os.Parcelable.Creator {
    // selects which parcelable type this creator builds
    public final int kind;
    /**
     * Any int is accepted without a range check. A value outside 0 to 27, negatives included, is
     * not rejected here; it reaches the default branch of both switches and yields
     * ParcelableFallback objects and arrays.
     */
    public ParcelCreatorSwitch(int k) {
        kind = k;
    }
    /**
     * Returns a new array of length n whose runtime element type matches what createFromParcel
     * builds for the same kind. The elements are all null; the platform fills them in afterwards.
     * A negative n makes the array creation throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int n) {
        // Case numbers here mirror those in createFromParcel one for one, including the default,
        // so any new kind must be added to both switches with the same number.
        switch (kind) {
            case 0:
                return new Credential[n];
            case 1:
                return new CredentialPickerConfig[n];
            case 2:
                return new CredentialPickerOptions[n];
            case 3:
                return new HintRequest[n];
            case 4:
                return new IdToken[n];
            case 5:
                return new AuthorizationRequest[n];
            case 6:
                return new SignInRequest[n];
            case 7:
                return new CredentialRequest[n];
            case 8:
                return new IntentHolder[n];
            case 9:
                return new CodeHolder[n];
            case 10:
                return new TextTokenInfo[n];
            case 11:
                return new AccountRequest[n];
            case 12:
                return new TokenInfo[n];
            case 13:
                // The fully qualified name refers to the same type as the imported BlobInfo; the
                // qualified and simple forms are used interchangeably in this class.
                return new identity.BlobInfo[n];
            case 14:
                return new identity.FlagInfo[n];
            case 15:
                return new SaveAccountLinkingTokenRequest[n];
            case 16:
                return new auth.parcel.PendingIntentHolder[n];
            case 17:
                return new ResultWrapper[n];
            case 18:
                return new auth.parcel.IntentContainer[n];
            case 19:
                return new AccountDetails[n];
            case 20:
                return new NameHolder[n];
            case 21:
                return new layout.PageSize[n];
            case 22:
                return new layout.PagePosition[n];
            case 23:
                return new layout.PageLayout[n];
            case 24:
                return new SessionInfo[n];
            case 25:
                return new SessionRequest[n];
            case 26:
                return new ResultInfo[n];
            case 27:
                return new SignInConfiguration[n];
            default:
                // This default covers every kind without its own case, so an unknown kind still
                // gets arrays that agree with the default branch of createFromParcel.
                return new state.ParcelableFallback[n];
        }
    }
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel p) {
        switch (kind) {
            case 0: {
                // The header read comes first and moves the parcel position past it. The returned
                // end is an absolute data position that bounds this object's fields. The same
                // pattern opens every tagged branch below.
                int end = BillingUtils.validateHeader(p);
                Uri uri = null;
                ArrayList<IdToken> b = null;
                String id = null, pass = null, name = null, pictureUrl = null;
                String provider = null, prAuthHdr = null;
                // The loop stops as soon as the position reaches end, so a region that holds no
                // fields yields a Credential with every argument null. If an id appears twice, the
                // later value overwrites the earlier one.
                while (p.dataPosition() < end) {
                    // Each field starts with one int header. The whole header, not just its id, is
                    // passed on to the reader helper so that it can read or skip the value that
                    // follows.
                    int u = p.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x000403E8 becomes 0x03E8, which is 1000. The upper bits therefore
                    // never influence which case runs.
                    switch ((char) u) {
                        case 1:
                            id = BillingUtils.readString(u, p);
                            break;
                        case 2:
                            pass = BillingUtils.readString(u, p);
                            break;
                        case 3:
                            uri = (Uri) BillingUtils.readParcelable(p, u, Uri.CREATOR);
                            break;
                        case 4:
                            b = BillingUtils.readTypedList(p, u, IdToken.CREATOR);
                            break;
                        case 5:
                            name = BillingUtils.readString(u, p);
                            break;
                        case 6:
                            pictureUrl = BillingUtils.readString(u, p);
                            break;
                        case 9:
                            provider = BillingUtils.readString(u, p);
                            break;
                        // Ids 7 and 8 are not listed and fall to skipField.
                        case 10:
                            prAuthHdr = BillingUtils.readString(u, p);
                            break;
                        default:
                            // Unknown ids are skipped rather than rejected, so a parcel written
                            // with extra fields can still be read by this code.
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                // Receives the same end that bounded the loop, closing out this object's region
                // before construction. The same call appears in every tagged branch before its
                // constructor.
                BillingUtils.ensureAtEnd(end, p);
                // Constructor arguments follow the order of field ids 1 to 6, then 9, then 10,
                // which is not the order the fields arrive on the wire.
                return new Credential(id, pass, uri, b, name, pictureUrl, provider, prAuthHdr);
            }
            // Three boolean flags, an int at id 4, and an int at id 1000, all defaulting to false
            // or 0 when absent.
            case 1: {
                int end = BillingUtils.validateHeader(p);
                boolean b1 = false, b2 = false, b3 = false;
                int r1 = 0, i0 = 0;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            b1 = BillingUtils.readBoolean(u, p);
                            break;
                        case 2:
                            b2 = BillingUtils.readBoolean(u, p);
                            break;
                        case 3:
                            b3 = BillingUtils.readBoolean(u, p);
                            break;
                        case 4:
                            r1 = BillingUtils.readInt(u, p);
                            break;
                        // Id 1000 sits far past the other ids, and char comparison matches it
                        // exactly, so a header whose low 16 bits equal 1000 lands here.
                        case 1000:
                            i0 = BillingUtils.readInt(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // The id 1000 value is passed first, ahead of the fields with ids 1 to 4, so
                // argument order does not follow id order.
                return new CredentialPickerConfig(i0, b1, b2, b3, r1);
            }
            // This branch builds CredentialPickerOptions, mixing booleans, a string array, two
            // nested CredentialPickerConfig values and two strings.
            case 2: {
                int end = BillingUtils.validateHeader(p);
                int signInBtnId = 0;
                boolean signInBtnTxt = false, offline = false, idTokenLogin = false;
                CredentialPickerConfig  signInPick = null, credentPick = null;
                String[] emails = null;
                String accType = null, idTokenReqNonce = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            signInBtnTxt = BillingUtils.readBoolean(u, p);
                            break;
                        case 2:
                            emails = BillingUtils.readStringArray(u, p);
                            break;
                        case 3:
                            // The nested config is rebuilt through CredentialPickerConfig.CREATOR,
                            // so it is read as its own object within this region. Ids 3 and 4 use
                            // the same creator but fill different variables.
                            signInPick = (CredentialPickerConfig) BillingUtils.readParcelable(p, u, CredentialPickerConfig.CREATOR);
                            break;
                        case 4:
                            credentPick = (CredentialPickerConfig) BillingUtils.readParcelable(p, u, CredentialPickerConfig.CREATOR);
                            break;
                        case 5:
                            offline = BillingUtils.readBoolean(u, p);
                            break;
                        case 6:
                            accType = BillingUtils.readString(u, p);
                            break;
                        case 7:
                            idTokenReqNonce = BillingUtils.readString(u, p);
                            break;
                        case 8:
                            idTokenLogin = BillingUtils.readBoolean(u, p);
                            break;
                        case 1000:
                            signInBtnId = BillingUtils.readInt(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // The id 1000 value goes first, then ids 1 to 8 in order. A reordering of the
                // constructor parameters would need the same change here.
                return new CredentialPickerOptions(signInBtnId, signInBtnTxt, emails, signInPick, credentPick, offline, accType, idTokenReqNonce, idTokenLogin);
            }
            // Builds a HintRequest. The nested picker config arrives at id 1, the string array at
            // id 4, and the id 1000 int defaults to 0 when absent.
            case 3: {
                int end = BillingUtils.validateHeader(p);
                int r = 0;
                String[] d = null;
                CredentialPickerConfig creP = null;
                boolean b = false, b1 = false, b2 = false;
                String accType = null, idReqNonce = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            creP = (CredentialPickerConfig) BillingUtils.readParcelable(p, u, CredentialPickerConfig.CREATOR);
                            break;
                        case 2:
                            b = BillingUtils.readBoolean(u, p);
                            break;
                        case 3:
                            b1 = BillingUtils.readBoolean(u, p);
                            break;
                        case 4:
                            d = BillingUtils.readStringArray(u, p);
                            break;
                        case 5:
                            b2 = BillingUtils.readBoolean(u, p);
                            break;
                        case 6:
                            accType = BillingUtils.readString(u, p);
                            break;
                        case 7:
                            idReqNonce = BillingUtils.readString(u, p);
                            break;
                        case 1000:
                            r = BillingUtils.readInt(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // Arguments run from id 1000 to ids 1 through 7 in ascending order, so the string
                // array from id 4 follows the two booleans from ids 2 and 3.
                return new HintRequest(r, creP, b, b1, d, b2, accType, idReqNonce);
            }
            // The smallest tagged branch: two strings at ids 1 and 2, each left null if the parcel
            // omits it.
            case 4: {
                int end = BillingUtils.validateHeader(p);
                String accType = null, idTokenStr = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            accType = BillingUtils.readString(u, p);
                            break;
                        case 2:
                            idTokenStr = BillingUtils.readString(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                return new IdToken(accType, idTokenStr);
            }
            // Builds an AuthorizationRequest from a typed Scope list, strings, three booleans and
            // an Account.
            case 5: {
                int end = BillingUtils.validateHeader(p);
                ArrayList<Scope> scopes = null;
                String username = null;
                Account acc = null;
                boolean b0 = false, b1 = false, b2 = false;
                String idTokenRespInput = null, idTokenReqInput = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            // readTypedList is given Scope.CREATOR so that each element is rebuilt
                            // as a Scope. A missing field leaves the list null rather than empty.
                            scopes = BillingUtils.readTypedList(p, u, Scope.CREATOR);
                            break;
                        case 2:
                            username = BillingUtils.readString(u, p);
                            break;
                        case 3:
                            b0 = BillingUtils.readBoolean(u, p);
                            break;
                        case 4:
                            b1 = BillingUtils.readBoolean(u, p);
                            break;
                        case 5:
                            // Account uses the platform's own creator; the cast is needed because
                            // the helper returns a generic object.
                            acc = (Account) BillingUtils.readParcelable(p, u, Account.CREATOR);
                            break;
                        case 6:
                            idTokenRespInput = BillingUtils.readString(u, p);
                            break;
                        case 7:
                            idTokenReqInput = BillingUtils.readString(u, p);
                            break;
                        case 8:
                            b2 = BillingUtils.readBoolean(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // Id 8's boolean b2 goes last, after both strings, matching the id order 1 through
                // 8.
                return new AuthorizationRequest(scopes, username, b0, b1, acc, idTokenRespInput, idTokenReqInput, b2);
            }
            // Builds a SignInRequest from three strings, a plain string list, a nested account and
            // a PendingIntent.
            case 6: {
                int end = BillingUtils.validateHeader(p);
                String clzName = null, sessionId = null;
                String userName = null;
                ArrayList<String> scopes = null;
                GoogleSignInAccount acc = null;
                PendingIntent pi = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            clzName = BillingUtils.readString(u, p);
                            break;
                        case 2:
                            sessionId = BillingUtils.readString(u, p);
                            break;
                        case 3:
                            userName = BillingUtils.readString(u, p);
                            break;
                        case 4:
                            // readStringList needs no creator because its elements are strings,
                            // unlike the typed lists that take a CREATOR.
                            scopes = BillingUtils.readStringList(u, p);
                            break;
                        case 5:
                            acc = (GoogleSignInAccount) BillingUtils.readParcelable(p, u, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            pi = (PendingIntent) BillingUtils.readParcelable(p, u, PendingIntent.CREATOR);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                return new SignInRequest(clzName, sessionId, userName, scopes, acc, pi);
            }
            // Builds a CredentialRequest, in which four of the seven fields are nested
            // parcelables, each rebuilt through its own type's CREATOR.
            case 7: {
                int end = BillingUtils.validateHeader(p);
                identity.FlagInfo flagInfo = null;
                AccountRequest accCred = null;
                String acType = null;
                identity.BlobInfo info = null;
                TokenInfo tokenInfo = null;
                boolean b = false;
                int x = 0;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            flagInfo = (identity.FlagInfo) BillingUtils.readParcelable(p, u, identity.FlagInfo.CREATOR);
                            break;
                        case 2:
                            accCred = (AccountRequest) BillingUtils.readParcelable(p, u, AccountRequest.CREATOR);
                            break;
                        case 3:
                            acType = BillingUtils.readString(u, p);
                            break;
                        case 4:
                            b = BillingUtils.readBoolean(u, p);
                            break;
                        case 5:
                            // x is a plain int at id 5 and stays 0 when the parcel omits it.
                            x = BillingUtils.readInt(u, p);
                            break;
                        case 6:
                            info = (identity.BlobInfo) BillingUtils.readParcelable(p, u, identity.BlobInfo.CREATOR);
                            break;
                        case 7:
                            tokenInfo = (TokenInfo) BillingUtils.readParcelable(p, u, TokenInfo.CREATOR);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // Arguments follow ids 1 through 7 in order.
                return new CredentialRequest(flagInfo, accCred, acType, b, x, info, tokenInfo);
            }
            // This branch names the header variable res instead of u; it plays the same role. A
            // single PendingIntent field is read at id 1.
            case 8: {
                int end = BillingUtils.validateHeader(p);
                PendingIntent result = null;
                while (p.dataPosition() < end) {
                    int res = p.readInt();
                    switch ((char) res) {
                        case 1:
                            result = (PendingIntent) BillingUtils.readParcelable(p, res, PendingIntent.CREATOR);
                            break;
                        default:
                            BillingUtils.skipField(res, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // If id 1 is absent, the holder is built with a null PendingIntent.
                return new IntentHolder(result);
            }
            // Reads one int at id 1. An empty region gives a CodeHolder built with 0, which cannot
            // be told apart from a written 0.
            case 9: {
                int end = BillingUtils.validateHeader(p);
                int code = 0;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            code = BillingUtils.readInt(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                return new CodeHolder(code);
            }
            // Four strings, a boolean at id 5 and an int at id 6 are passed to TextTokenInfo in id
            // order.
            case 10: {
                int end = BillingUtils.validateHeader(p);
                String addrName = null, contactName = null, phoneNum = null;
                String incAddressPrefix = null;
                boolean drivingDwellTime = false;
                int time = 0;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            addrName = BillingUtils.readString(u, p);
                            break;
                        case 2:
                            contactName = BillingUtils.readString(u, p);
                            break;
                        case 3:
                            phoneNum = BillingUtils.readString(u, p);
                            break;
                        case 4:
                            incAddressPrefix = BillingUtils.readString(u, p);
                            break;
                        case 5:
                            drivingDwellTime = BillingUtils.readBoolean(u, p);
                            break;
                        case 6:
                            time = BillingUtils.readInt(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                return new TextTokenInfo(addrName, contactName, phoneNum, incAddressPrefix, drivingDwellTime, time);
            }
            // Builds an AccountRequest from three booleans at ids 1, 4 and 7, three strings, and a
            // string list at id 6.
            case 11: {
                int end = BillingUtils.validateHeader(p);
                boolean b = false, b1 = false, b2 = false;
                String idTokenReqNonceAcc = null, accType = null, idTokenReqAuth = null;
                ArrayList<String> scopes = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            b = BillingUtils.readBoolean(u, p);
                            break;
                        case 2:
                            idTokenReqNonceAcc = BillingUtils.readString(u, p);
                            break;
                        case 3:
                            accType = BillingUtils.readString(u, p);
                            break;
                        case 4:
                            b1 = BillingUtils.readBoolean(u, p);
                            break;
                        case 5:
                            idTokenReqAuth = BillingUtils.readString(u, p);
                            break;
                        case 6:
                            scopes = BillingUtils.readStringList(u, p);
                            break;
                        case 7:
                            b2 = BillingUtils.readBoolean(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // Arguments follow ids 1 through 7 in order, interleaving the booleans with the
                // strings.
                return new AccountRequest(b, idTokenReqNonceAcc, accType, b1, idTokenReqAuth, scopes, b2);
            }
            // Reads a boolean at id 1 and a string at id 2.
            case 12: {
                int end = BillingUtils.validateHeader(p);
                boolean b = false;
                String token = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            b = BillingUtils.readBoolean(u, p);
                            break;
                        case 2:
                            token = BillingUtils.readString(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // The constructor takes the string first and the boolean second, the reverse of
                // their id order.
                return new TokenInfo(token, b);
            }
            // Builds BlobInfo from a boolean, a byte array and a string.
            case 13: {
                int end = BillingUtils.validateHeader(p);
                byte[] ba = null;
                String accType = null;
                boolean b = false;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            b = BillingUtils.readBoolean(u, p);
                            break;
                        case 2:
                            // A byte array field left unwritten stays null rather than becoming an
                            // empty array.
                            ba = BillingUtils.readByteArray(u, p);
                            break;
                        case 3:
                            accType = BillingUtils.readString(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // Arguments follow ids 1 to 3 in order.
                return new identity.BlobInfo(b, ba, accType);
            }
            // Only id 1 is read. Every other id is skipped, and an empty region gives a FlagInfo
            // built with false.
            case 14: {
                int end = BillingUtils.validateHeader(p);
                boolean b = false;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            b = BillingUtils.readBoolean(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                return new identity.FlagInfo(b);
            }
            // Builds a SaveAccountLinkingTokenRequest in which the PendingIntent comes first at id
            // 1.
            case 15: {
                int end = BillingUtils.validateHeader(p);
                String clName = null, sessId = null, name = null;
                ArrayList<String> scopes = null;
                PendingIntent pi = null;
                int frequency = 0;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            pi = (PendingIntent) BillingUtils.readParcelable(p, u, PendingIntent.CREATOR);
                            break;
                        case 2:
                            clName = BillingUtils.readString(u, p);
                            break;
                        case 3:
                            sessId = BillingUtils.readString(u, p);
                            break;
                        case 4:
                            scopes = BillingUtils.readStringList(u, p);
                            break;
                        case 5:
                            name = BillingUtils.readString(u, p);
                            break;
                        case 6:
                            // frequency is read as an int at id 6 and defaults to 0 when absent.
                            frequency = BillingUtils.readInt(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // Arguments follow ids 1 through 6 in order.
                return new SaveAccountLinkingTokenRequest(pi, clName, sessId, scopes, name, frequency);
            }
            // Reads a single PendingIntent at id 1; the result is built with null if it is
            // missing.
            case 16: {
                int end = BillingUtils.validateHeader(p);
                PendingIntent holder = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            holder = (PendingIntent) BillingUtils.readParcelable(p, u, PendingIntent.CREATOR);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                return new auth.parcel.PendingIntentHolder(holder);
            }
            // Builds a ResultWrapper from a nested NameHolder, a string and an int.
            case 17: {
                int end = BillingUtils.validateHeader(p);
                NameHolder nh = null;
                String status = null;
                int sStatus = 0;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            // The nested NameHolder is read through NameHolder.CREATOR, which runs
                            // its own header and field loop inside this region.
                            nh = (NameHolder) BillingUtils.readParcelable(p, u, auth.parcel.NameHolder.CREATOR);
                            break;
                        case 2:
                            status = BillingUtils.readString(u, p);
                            break;
                        case 3:
                            sStatus = BillingUtils.readInt(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // Arguments follow ids 1 to 3 in order; sStatus defaults to 0.
                return new auth.parcel.ResultWrapper(nh, status, sStatus);
            }
            // Same shape as kinds 8 and 16: a single PendingIntent at id 1, here wrapped in an
            // IntentContainer.
            case 18: {
                int end = BillingUtils.validateHeader(p);
                PendingIntent pi = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            pi = (PendingIntent) BillingUtils.readParcelable(p, u, PendingIntent.CREATOR);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                return new auth.parcel.IntentContainer(pi);
            }
            // Builds AccountDetails from seven strings, a Uri at id 5 and a nested ParcelableItem
            // at id 9.
            case 19: {
                int end = BillingUtils.validateHeader(p);
                String tktId = null, bmicId = null, invthid = null;
                String fleet = null;
                Uri uri = null;
                String fintId = null, paymId = null, statusAcc = null;
                ParcelableItem pItem = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            tktId = BillingUtils.readString(u, p);
                            break;
                        case 2:
                            bmicId = BillingUtils.readString(u, p);
                            break;
                        case 3:
                            invthid = BillingUtils.readString(u, p);
                            break;
                        case 4:
                            fleet = BillingUtils.readString(u, p);
                            break;
                        case 5:
                            uri = (Uri) BillingUtils.readParcelable(p, u, Uri.CREATOR);
                            break;
                        case 6:
                            fintId = BillingUtils.readString(u, p);
                            break;
                        case 7:
                            paymId = BillingUtils.readString(u, p);
                            break;
                        case 8:
                            statusAcc = BillingUtils.readString(u, p);
                            break;
                        case 9:
                            pItem = (ParcelableItem) BillingUtils.readParcelable(p, u, ParcelableItem.CREATOR);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // Arguments follow ids 1 through 9 in order, with the Uri in fifth place and the
                // item last.
                return new AccountDetails(tktId, bmicId, invthid, fleet, uri, fintId, paymId, statusAcc, pItem);
            }
            // Two strings at ids 1 and 2; this is also the layout read when a ResultWrapper
            // rebuilds its nested NameHolder.
            case 20: {
                int end = BillingUtils.validateHeader(p);
                String name = null, info = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            name = BillingUtils.readString(u, p);
                            break;
                        case 2:
                            info = BillingUtils.readString(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                return new auth.parcel.NameHolder(name, info);
            }
            // Unlike the tagged branches, no header or end bound is read. Three ints are consumed
            // in a fixed order, so the writer must emit exactly position, offset, then the flag.
            case 21: {
                PageSize pa = new layout.PageSize();
                pa.position = p.readInt();
                pa.offset = p.readInt();
                // Only the exact value 1 means true. A written 2 or -1 gives false.
                pa.flag = p.readInt() == 1;
                return pa;
            }
            case 22: {
                // The fields are filled one by one on a fresh object rather than passed to a
                // constructor. The first three reads match kind 21, followed by an optional int
                // array.
                PagePosition pPos = new layout.PagePosition();
                pPos.position = p.readInt();
                pPos.offset = p.readInt();
                pPos.flag = p.readInt() == 1;
                // sz is a count written ahead of the array. When it is 0 or negative, no array is
                // read and values keeps whatever the new object already holds.
                int sz = p.readInt();
                if (sz > 0) {
                    pPos.values = new int[sz];
                    // Parcel.readIntArray reads its own length from the parcel and throws if it
                    // differs from the array passed in. The writer must therefore have stored the
                    // count and then a full int array of that length.
                    p.readIntArray(pPos.values);
                }
                return pPos;
            }
            case 23: {
                PageLayout pLay = new layout.PageLayout();
                pLay.position = p.readInt();
                pLay.offset = p.readInt();
                // The count is stored in firstCount even when it is 0 or negative; the array is
                // read only for a positive count.
                int n1 = p.readInt();
                pLay.firstCount = n1;
                if (n1 > 0) {
                    pLay.firstValues = new int[n1];
                    p.readIntArray(pLay.firstValues);
                }
                // The second count and array follow the first pair immediately, so the two pairs
                // must be written in this order.
                int n2 = p.readInt();
                pLay.secondCount = n2;
                if (n2 > 0) {
                    pLay.secondValues = new int[n2];
                    p.readIntArray(pLay.secondValues);
                }
                // The three flags come after both arrays, and each one is true only for the value
                // 1.
                pLay.firstFlag = p.readInt() == 1;
                pLay.secondFlag = p.readInt() == 1;
                pLay.thirdFlag = p.readInt() == 1;
                // The list is read last, and PagePosition's class loader is used to resolve the
                // class of each element. A parcel holding classes unknown to that loader would
                // fail at this read.
                pLay.items = p.readArrayList(PagePosition.class.getClassLoader());
                return pLay;
            }
            // Builds SessionInfo from a string, an int, a long at id 3, a byte array, a Bundle,
            // and an int at id 1000.
            case 24: {
                int end = BillingUtils.validateHeader(p);
                long senderId = 0;
                int secret = 0, version = 0;
                String sessId = null;
                byte[] data = null;
                Bundle bndl = null;
                while (p.dataPosition() < end) {
                    int u = p.readInt();
                    switch ((char) u) {
                        case 1:
                            sessId = BillingUtils.readString(u, p);
                            break;
                        case 2:
                            secret = BillingUtils.readInt(u, p);
                            break;
                        case 3:
                            // Id 3 is read with readLong, so senderId keeps its full 64-bit width.
                            senderId = BillingUtils.readLong(u, p);
                            break;
                        case 4:
                            data = BillingUtils.readByteArray(u, p);
                            break;
                        case 5:
                            bndl = BillingUtils.readBundle(u, p);
                            break;
                        case 1000:
                            version = BillingUtils.readInt(u, p);
                            break;
                        default:
                            BillingUtils.skipField(u, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // The id 1000 value comes first in the constructor, ahead of the fields with ids 1
                // to 5.
                return new SessionInfo(version, sessId, secret, senderId, data, bndl);
            }
            // Builds SessionRequest. The id 1 int goes to m and the id 1000 int goes to n.
            case 25: {
                int end = BillingUtils.validateHeader(p);
                int m = 0, n = 0, reqId = 0;
                PendingIntent pi = null;
                Bundle extras = null;
                byte[] ba = null;
                while (p.dataPosition() < end) {
                    int res = p.readInt();
                    switch ((char) res) {
                        case 1:
                            m = BillingUtils.readInt(res, p);
                            break;
                        case 2:
                            pi = (PendingIntent) BillingUtils.readParcelable(p, res, PendingIntent.CREATOR);
                            break;
                        case 3:
                            reqId = BillingUtils.readInt(res, p);
                            break;
                        case 4:
                            extras = BillingUtils.readBundle(res, p);
                            break;
                        case 5:
                            ba = BillingUtils.readByteArray(res, p);
                            break;
                        case 1000:
                            n = BillingUtils.readInt(res, p);
                            break;
                        default:
                            BillingUtils.skipField(res, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // n from id 1000 is passed before m from id 1, so swapping them in the call would
                // silently exchange two ints of the same type.
                return new SessionRequest(n, m, pi, reqId, extras, ba);
            }
            // Two ints and a Bundle at ids 1 to 3; the Bundle stays null when absent.
            case 26: {
                int end = BillingUtils.validateHeader(p);
                int s = 0, secret = 0;
                Bundle dataBndl = null;
                while (p.dataPosition() < end) {
                    int res = p.readInt();
                    switch ((char) res) {
                        case 1:
                            s = BillingUtils.readInt(res, p);
                            break;
                        case 2:
                            secret = BillingUtils.readInt(res, p);
                            break;
                        case 3:
                            dataBndl = BillingUtils.readBundle(res, p);
                            break;
                        default:
                            BillingUtils.skipField(res, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                return new ResultInfo(s, secret, dataBndl);
            }
            // Only ids 2 and 5 are read, so ids 1, 3 and 4 fall to skipField along with any
            // unknown id.
            case 27: {
                int end = BillingUtils.validateHeader(p);
                String conf = null;
                GoogleSignInOptions goog = null;
                while (p.dataPosition() < end) {
                    int res = p.readInt();
                    switch ((char) res) {
                        case 2:
                            conf = BillingUtils.readString(res, p);
                            break;
                        case 5:
                            goog = (GoogleSignInOptions) BillingUtils.readParcelable(p, res, GoogleSignInOptions.CREATOR);
                            break;
                        default:
                            BillingUtils.skipField(res, p);
                            break;
                        }
                }
                BillingUtils.ensureAtEnd(end, p);
                // When either field is missing, SignInConfiguration receives null for it.
                return new SignInConfiguration(conf, goog);
            }
            // Reached for any kind other than 0 to 27. The fallback object is built from the
            // parcel itself instead of a header and field loop.
            default: {
                state.ParcelableFallback g = new state.ParcelableFallback(p);
                // The int is read only after the constructor returns, so it takes the next int at
                // whatever position the parcel holds once construction is done.
                g.value = p.readInt();
                return g;
            }
        }
    }
}
