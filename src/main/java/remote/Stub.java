/*
 * Binder proxy bound to the remote service's interface descriptor.
 */
package remote;

import android.os.IBinder;

/**
 * The app's side of the remote service's binder.
 */
public final class Stub extends ipc.BinderProxy {
    /**
     * Fixed name passed to BinderProxy as the interface descriptor.
     */
    public static final String DESCRIPTOR = "remote.Service";

    public Stub(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
