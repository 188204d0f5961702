/*
 * Mutable holder for two int values and an enabled flag.
 */
package layoutstate;

/**
 * Two ints and a flag, read in order as parcel type 7.
 */
public class IntPairFlags {
    public int first;
    public int second;
    public boolean enabled;
}
