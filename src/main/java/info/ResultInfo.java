/*
 * Immutable carrier of a versioned result code, with its extras bundle held by reference.
 */
package info;

import android.os.Bundle;

/**
 * A result code with its extras, read as parcel type 1.
 */
public class ResultInfo {
    public final int version;
    public final int resultCode;
    public final Bundle extras;

    public ResultInfo(int version, int resultCode, Bundle extras) {
        this.version = version;
        this.resultCode = resultCode;
        this.extras = extras;
    }
}
