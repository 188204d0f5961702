/*
 * Immutable holder of a range's two double ends; nothing checks that start is below end.
 */
package measure;

// A start and an end value, and a flag kept as given.
public final class SizeInfo {
    public final double start;
    public final double end;
    public final boolean flag;

    public SizeInfo(double start, double end, boolean flag) {
        this.start = start;
        this.end = end;
        this.flag = flag;
    }
}
