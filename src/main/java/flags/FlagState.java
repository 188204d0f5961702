/*
 * An immutable pair of a version and a flag, rebuilt from parcels.
 */
package flags;

/**
 * A versioned flag, read as parcel type 20.
 */
public class FlagState {
    public final int version;
    public final boolean flag;

    public FlagState(int version, boolean flag) {
        this.version = version;
        this.flag = flag;
    }
}
