/*
 * Holds the shared marker for unset int options; the class cannot be instantiated.
 */
package config;

public final class Defaults {
    // The value an int option holds when unset.
    public static final int DEFAULT_VALUE = -1;

    private Defaults() {
    }
}
