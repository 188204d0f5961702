/*
 * Immutable versioned pair of a connection result and the binder request that goes with it.
 */
package requests;

import connection.IntentResult;

import service.BinderRequest;

/**
 * A connection result with its binder request, read as parcel type 25.
 */
public class CompositeRequest {
    public final int version;
    public final IntentResult result;
    public final BinderRequest request;

    public CompositeRequest(int version, IntentResult result, BinderRequest request) {
        this.version = version;
        this.result = result;
        this.request = request;
    }
}
