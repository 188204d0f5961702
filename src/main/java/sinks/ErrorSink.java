/*
 * Keeps only the last error passed to setError; each call overwrites the one before.
 */
package sinks;

public final class ErrorSink {
    public String error;

    public void setError(String error) {
        this.error = error;
    }
}
