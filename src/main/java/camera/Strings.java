/*
 * A concatenation helper that appends the string form of any value to a text.
 */
package camera;

public final class Strings {
    private Strings() {
    }

    // The value is printed as "null" when absent.
    public static String concat(String text, Object value) {
        return text + value;
    }
}
