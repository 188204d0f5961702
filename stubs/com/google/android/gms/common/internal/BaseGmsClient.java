// Stand-in for a library's base client of a bound remote service: it keeps the service it is
// connected to, and getService() returns it.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    private final Object service;

    protected BaseGmsClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
