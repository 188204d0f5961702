/*
 * Immutable holder: every field is final and is set once by the constructor, in the same order as
 * its parameters, so a caller must pass them in that order.
 */
package service;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.creators.ParcelableCreator;

/**
 * An account request with the signed-in account, read as parcel type 12.
 */
public class AccountRequest {
    /**
     * Built with 12; the other creator classes in this package each pass their own different
     * number.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator(12);

    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
