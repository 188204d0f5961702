package remote;

import com.google.android.gms.common.internal.a_2;

/**
 * A client connected to the remote service through stub.
 */
public final class Request extends a_2 {
    public Request(Stub stub) {
        super(stub);
    }
}
