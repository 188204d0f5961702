/*
 * Plain mutable holder, read by Snapshot and by Collection's codes array.
 */
package scan;

// A phone number and its type.
public class Code {
    public String number;
    public int type;
}
