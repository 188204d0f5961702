// Stand-in for the sign-in library's configuration type: a consumer package and its options.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInConfiguration {
    public final String consumerPackage;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String consumerPackage, GoogleSignInOptions options) {
        this.consumerPackage = consumerPackage;
        this.options = options;
    }
}
