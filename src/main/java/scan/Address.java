/*
 * Holds a single raw text value; Record uses it for start and end.
 */
package scan;

// A date and time as written in the code.
public class Address {
    public String rawValue;
}
