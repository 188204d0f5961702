// Stand-in for the sign-in library's options type: a version and a client id.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

public class GoogleSignInOptions {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR =
            new FieldsCreator<>(GoogleSignInOptions::new, GoogleSignInOptions[]::new);

    public final int version;
    public final String clientId;

    public GoogleSignInOptions(int version, String clientId) {
        this.version = version;
        this.clientId = clientId;
    }
}
