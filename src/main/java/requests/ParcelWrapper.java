/*
 * Immutable pairing of a version number with an account request.
 */
package requests;

import service.AccountRequest;

/**
 * A versioned account request, read as parcel type 24.
 */
public class ParcelWrapper {
    public final int version;
    public final AccountRequest request;

    public ParcelWrapper(int version, AccountRequest request) {
        this.version = version;
        this.request = request;
    }
}
