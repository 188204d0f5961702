/*
 * Immutable pair of a text message and the number it is sent to.
 */
package model;

// A text message and the number it goes to.
public final class SizeData {
    public final String message;
    public final String number;

    public SizeData(String message, String number) {
        this.message = message;
        this.number = number;
    }
}
