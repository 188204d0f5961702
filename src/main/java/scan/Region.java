/*
 * Plain mutable pair of doubles; Snapshot holds one as its region.
 */
package scan;

// A start and an end value.
public class Region {
    public double start;
    public double end;
}
