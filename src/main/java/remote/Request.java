/*
 * Client for the remote service, built on BaseGmsClient around the given stub.
 */
package remote;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A client connected to the remote service through stub.
 */
public final class Request extends BaseGmsClient {
    public Request(Stub stub) {
        super(stub);
    }
}
