/*
 * An immutable one-field holder; InputConfig uses it to carry autofill.
 */
package camera;

/**
 * Holds one value.
 */
public final class ValueBox {
    public final Object content;

    public ValueBox(Object content) {
        this.content = content;
    }
}
