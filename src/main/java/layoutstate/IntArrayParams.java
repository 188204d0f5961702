/*
 * Parcelable holder of layout values; it writes two ints, a flag and a counted int array, and
 * CREATOR does the reading.
 */
package layoutstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.ParcelableCreator;

/**
 * Two ints, a flag and an int array, read in order as parcel type 8.
 */
public class IntArrayParams implements Parcelable {
    public static final ParcelableCreator CREATOR = new ParcelableCreator(8);

    public int first;
    public int second;
    public boolean enabled;
    public int[] values;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
        // The boolean goes out as an int, 1 or 0.
        parcel.writeInt(enabled ? 1 : 0);
        // A null array is written as count 0, the same as an empty one.
        int count = values == null ? 0 : values.length;
        parcel.writeInt(count);
        if (count > 0) {
            // writeIntArray writes its own length before the elements, so {4, 5} goes out as 2, 2,
            // 4, 5.
            parcel.writeIntArray(values);
        }
    }
}
