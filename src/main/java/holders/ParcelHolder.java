/*
 * Saved view state that adds a version number to the super state.
 */
package holders;

import android.os.Parcel;
import android.view.AbsSavedState;

/**
 * A saved state read as parcel type 28: the super state, then the version.
 */
public class ParcelHolder extends AbsSavedState {
    /**
     * The constructor never sets this, so it stays 0 until assigned.
     */
    public int version;

    public ParcelHolder(Parcel parcel) {
        super(parcel);
    }
}
