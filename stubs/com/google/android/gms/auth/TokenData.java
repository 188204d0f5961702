// Stand-in for the sign-in service's token data type: a plain holder of what it is read from.
package com.google.android.gms.auth;

import java.util.ArrayList;

public class TokenData {
    public final int version;
    public final String token;
    public final Long expiration;
    public final boolean cached;
    public final boolean refreshed;
    public final ArrayList grantedScopes;
    public final String scopeData;

    public TokenData(int version, String token, Long expiration, boolean cached, boolean refreshed,
            ArrayList grantedScopes, String scopeData) {
        this.version = version;
        this.token = token;
        this.expiration = expiration;
        this.cached = cached;
        this.refreshed = refreshed;
        this.grantedScopes = grantedScopes;
        this.scopeData = scopeData;
    }
}
