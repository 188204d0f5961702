/*
 * Writes fields with headers that ParcelReader decodes. Each non-null value is wrapped by
 * beginHeader and finishHeader, which reserve a size slot and fill it after the value is written.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the header-framed format that ParcelReader reads. A null value writes no field, so the
 * reader keeps its default.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens a header whose size finishHeader fills in; returns the payload's start. */
    public static int beginHeader(Parcel parcel, int id) {
        // Always the long form: 0xFFFF in the high half tells the reader to take the size from the
        // next int, written here as a placeholder. id must fit in 16 bits or it spills into the
        // high half.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Back-patches the placeholder just before the payload; with start 108 and end 140 it
        // writes 32 at 104, then returns to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // 0xFFFF in the high half marks the long form, so a size of 0xFFFF or more gets its own
        // int; size 8 with id 2 packs to 0x00080002.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** A string field. */
    public static void writeStringField(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeString(value);
            finishHeader(parcel, start);
        }
    }

    /** A typed array field. */
    public static void writeTypedArrayField(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeTypedArray(value, flags);
            finishHeader(parcel, start);
        }
    }

    /** A bundle field. */
    public static void writeBundleField(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeBundle(value);
            finishHeader(parcel, start);
        }
    }

    /** A parcelable field. */
    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishHeader(parcel, start);
        }
    }
}
