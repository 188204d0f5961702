/*
 * Immutable arguments for starting an intent sender: the sender, a fill-in intent, and the flag
 * mask and flag values.
 */
package results;

import android.content.Intent;
import android.content.IntentSender;

/**
 * An intent sender with its fill-in intent and flags, read as parcel type 27.
 */
public class SenderRequest {
    public final IntentSender sender;
    public final Intent fillInIntent;
    /**
     * Only the bits set in flagsMask take their value from flagsValues.
     */
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.sender = sender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
