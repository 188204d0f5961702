/*
 * Plain mutable pair of doubles; Snapshot holds one as its span.
 */
package scan;

// A start and an end value.
public class Span {
    public double start;
    public double end;
}
