/*
 * Static guards that throw NullPointerException with a message naming what was null, plus an
 * equality test that tolerates null.
 */
package checks;

/**
 * Null checks that name what was null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("value is null");
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // The parameter name is appended to the message, so a failure shows which argument was
            // null.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null never equals a non-null; otherwise first.equals(second)
        // decides.
        return first == null ? second == null : first.equals(second);
    }
}
