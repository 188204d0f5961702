/*
 * An unchecked parse error whose message appends the parcel's current position and total size.
 */
package errors;

import android.os.Parcel;

/**
 * A header-framed parcel that does not read as its framing says, with the position it failed at.
 */
public class ParseException extends RuntimeException {
    public ParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
