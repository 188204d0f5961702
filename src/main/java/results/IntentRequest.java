/*
 * Immutable pair of an intent and the int code it is sent with.
 */
package results;

import android.content.Intent;

/**
 * An intent with its code, read as parcel type 26.
 */
public class IntentRequest {
    public final Intent intent;
    public final int code;

    public IntentRequest(Intent intent, int code) {
        this.intent = intent;
        this.code = code;
    }
}
