/*
 * An immutable single-field wrapper carrying one PendingIntent.
 */
package flags;

import android.app.PendingIntent;

/**
 * A pending intent, read as parcel type 19.
 */
public class IntentHolder {
    public final PendingIntent intent;

    public IntentHolder(PendingIntent intent) {
        this.intent = intent;
    }
}
