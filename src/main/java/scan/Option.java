/*
 * Plain mutable holder; Collection keeps these in its options array.
 */
package scan;

// A postal address: its type and lines.
public class Option {
    public int type;
    public String[] lines;
}
