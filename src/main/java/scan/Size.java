/*
 * Plain mutable holder of two strings, referenced by Snapshot's size field.
 */
package scan;

// A text message and the number it goes to.
public class Size {
    public String message;
    public String number;
}
