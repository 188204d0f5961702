// Stand-in for a library's plain pair class, used here as a method call (S = method name,
// T = arguments) and as the platform views' event tracker.
package com.google.android.gms.internal.auth;

public final class m_2 {
    public Object S;
    public Object T;

    public m_2(Object S, Object T) {
        this.S = S;
        this.T = T;
    }
}
