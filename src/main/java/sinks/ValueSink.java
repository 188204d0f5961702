/*
 * Keeps only the last value set; null is stored like any other value.
 */
package sinks;

public final class ValueSink {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }
}
