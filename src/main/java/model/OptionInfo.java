/*
 * Immutable address record; the lines array is kept by reference, not copied.
 */
package model;

// A postal address: its type and lines.
public final class OptionInfo {
    public final int type;
    public final String[] lines;

    public OptionInfo(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
