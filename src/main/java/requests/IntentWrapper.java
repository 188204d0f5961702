/*
 * Immutable record of an activity result: the intent, with the request and result codes it
 * answers.
 */
package requests;

import android.content.Intent;

/**
 * An intent with its request and result codes, read as parcel type 22.
 */
public class IntentWrapper {
    public final int requestCode;
    public final int resultCode;
    public final Intent intent;

    public IntentWrapper(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
