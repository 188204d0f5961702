/*
 * An empty saved-state type that only restores the superclass state from the parcel.
 */
package fallback;

import android.os.Parcel;
import android.view.AbsSavedState;

/**
 * A saved state read for any parcel type outside 0 to 28.
 */
public class FallbackParcel extends AbsSavedState {
    public FallbackParcel(Parcel parcel) {
        super(parcel);
    }
}
