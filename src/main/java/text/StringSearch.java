/*
 * Gives a sequence's last index: -1 when empty, and a null argument throws.
 */
package text;

public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }
}
