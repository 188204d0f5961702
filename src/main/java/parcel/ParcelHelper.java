/*
 * Static helpers that write a binder, or a parcelable that may be null, into a parcel.
 */
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    // 0 for null; else 1, then the value.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The flags are always 0, and a reader must check the leading int before it reads a value.
        value.writeToParcel(parcel, 0);
    }
}
