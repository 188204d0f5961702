/*
 * Parcelable wrapper around the raw bytes of a remote request.
 */
package remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request a remote call carries: its bytes, written as a byte array.
 */
public final class Serializer implements Parcelable {
    /**
     * Held by reference; the array is not copied.
     */
    public final byte[] data;

    public Serializer(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the byte array is written, so reading it back needs nothing else.
        dest.writeByteArray(data);
    }
}
