/*
 * Sends one-way binder transactions to a remote object, keeping the interface descriptor alongside
 * it.
 */
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote binder that implements the interface named descriptor.
 */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // Sends data as a one-way transaction with code, then recycles it.
    public void transact(Parcel data, int code) {
        try {
            // One-way calls do not wait for the remote side, so no reply parcel is passed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // RemoteException is checked, so it is rethrown unchecked and callers need no throws
            // clause.
            throw e.rethrowAsRuntimeException();
        } finally {
            // Recycled even when the call fails, so the caller must not touch data after this
            // call.
            data.recycle();
        }
    }
}
