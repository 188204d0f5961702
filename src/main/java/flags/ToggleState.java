/*
 * An immutable pair of a version and an enabled state, one of the record types read from parcels.
 */
package flags;

/**
 * A versioned on/off state, read as parcel type 18.
 */
public class ToggleState {
    public final int version;
    public final boolean enabled;

    public ToggleState(int version, boolean enabled) {
        this.version = version;
        this.enabled = enabled;
    }
}
