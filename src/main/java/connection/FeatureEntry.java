/*
 * A Parcelable feature record written as a header-framed parcel with three numbered fields; the
 * shared creator reads it back as type 4.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.ParcelableCreator;

import parcel.ParcelWriter;

/**
 * A named feature with its version, read as parcel type 4.
 */
public class FeatureEntry implements Parcelable {
    public static final ParcelableCreator CREATOR = new ParcelableCreator(4);

    public final long version;
    public final String name;
    public final int oldVersion;

    public FeatureEntry(long version, String name, int oldVersion) {
        this.version = version;
        this.name = name;
        this.oldVersion = oldVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position, which finishHeader later takes to close the
        // frame.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeStringField(parcel, 1, name);
        // Fields are written as name, oldVersion and version under numbers 1, 2 and 3, each after
        // its own field header; this differs from the constructor's order.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(oldVersion);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishHeader(parcel, start);
    }
}
