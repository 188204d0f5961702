/*
 * A wrapper whose toString prints the value, or "null" when the value is null.
 */
package config;

/**
 * A value that prints as itself.
 */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
