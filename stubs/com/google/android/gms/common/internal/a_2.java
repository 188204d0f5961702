// Stand-in for a library's base client of a bound remote service: it keeps the service it is
// connected to, and q() returns it.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    private final Object service;

    protected a_2(Object service) {
        this.service = service;
    }

    public Object q() {
        return service;
    }
}
