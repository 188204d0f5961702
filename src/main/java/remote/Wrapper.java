/*
 * Local binder that receives one answer from the remote side and passes it to a completion source.
 */
package remote;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import completion.CompletionSource;

/**
 * The binder a remote call's answer comes back through: a transaction with this code carries the
 * result as a Parcel value, and completes source with it.
 */
public final class Wrapper extends Binder {
    public final CompletionSource source;
    public final int code;

    public Wrapper(CompletionSource source, int code) {
        this.source = source;
        this.code = code;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != this.code) {
            // Other codes get Binder's default handling, so standard binder queries still work.
            return super.onTransact(code, data, reply, flags);
        }
        // readValue uses this class's loader so that parcelable results from the app can be
        // rebuilt.
        source.setResult(data.readValue(Wrapper.class.getClassLoader()));
        // Returning true tells the binder the transaction was handled.
        return true;
    }
}
