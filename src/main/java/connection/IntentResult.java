/*
 * An immutable connection result holding a version, a status code, a resolution intent and a
 * message; the shared creator rebuilds it from parcel type 3. CREATOR is declared here, but the
 * class itself does not implement Parcelable or write parcels.
 */
package connection;

import android.app.PendingIntent;

import app.parcel.creators.ParcelableCreator;

/**
 * A connection result with its resolution intent, read as parcel type 3.
 */
public class IntentResult {
    public static final ParcelableCreator CREATOR = new ParcelableCreator(3);

    public final int version;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public IntentResult(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
