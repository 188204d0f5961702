/*
 * Decodes header-framed objects. readHeader checks the object marker and returns where the object
 * ends. Each field is read by passing its header int to a typed reader. finishHeader then confirms
 * the object was consumed exactly. Every size is checked against the remaining data first, and the
 * variable-size readers jump to the field's declared end, so padding inside a field is skipped.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import errors.ParseException;

import java.util.ArrayList;

/**
 * Reads the header-framed format of ParcelWriter. A field header holds the field id in its low
 * 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in the next int.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads an object header and returns the offset where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The cast keeps only the low 16 bits, which must equal 20293, so any size in the high
        // bits passes this check.
        if ((char) header != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int size = readFieldSize(parcel, header);
        // The end is measured from after the header and any long size int, so it covers only the
        // payload.
        return parcel.dataPosition() + size;
    }

    /** Closes an object: the position must be exactly its end. */
    public static void finishHeader(Parcel parcel, int end) {
        // Both under-reading and over-reading fail, so every field up to end must be read or
        // skipped.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /** The field's payload size; the position is then at the payload's start. */
    public static int readFieldSize(Parcel parcel, int header) {
        // For example, header 0x00080003 gives size 8 for field 3, while 0xFFFF0003 takes the size
        // from the next int.
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        // Rejects a negative long-form size or one past the data end, so later setDataPosition
        // calls stay inside the parcel.
        if (size < 0 || size > parcel.dataSize() - parcel.dataPosition()) {
            throw new ParseException("Size " + size + " runs past the data end", parcel);
        }
        return size;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        // Lets a caller pass over a field id it does not handle.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Fixed-size fields must declare exactly their width: 4 for int and boolean, 8 for long.
     */
    private static void readSize(Parcel parcel, int header, int expected) {
        int size = readFieldSize(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readIntField(Parcel parcel, int header) {
        readSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLongField(Parcel parcel, int header) {
        readSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        readSize(parcel, header, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    // The variable-size fields below give null for size 0 and end at payload start plus size.

    public static String readStringField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        // With size 0 the position stays at start, which is already the field's end.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Seeking to start plus size, rather than trusting where readString stopped, keeps the
        // parcel aligned on the next header.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundleField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelableField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArrayField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedListField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}
