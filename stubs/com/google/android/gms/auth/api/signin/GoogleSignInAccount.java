// Stand-in for the sign-in library's signed-in account type: a version and an email.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

public class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR =
            new FieldsCreator<>(GoogleSignInAccount::new, GoogleSignInAccount[]::new);

    public final int version;
    public final String email;

    public GoogleSignInAccount(int version, String email) {
        this.version = version;
        this.email = email;
    }
}
