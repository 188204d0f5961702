// Stand-in for androidx's versioned-parcelable wrapper: keeps the item it reads, here a string.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    public final String item;

    public ParcelImpl(Parcel parcel) {
        item = parcel.readString();
    }
}
