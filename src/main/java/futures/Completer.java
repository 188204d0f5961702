/*
 * The write side of a CompleterFuture: set and setException both return false once the future is
 * already done.
 */
package futures;

/**
 * Completes its CompleterFuture; only the first completion counts.
 */
public final class Completer {
    public final CompleterFuture future;

    public Completer(CompleterFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.complete(value, null);
    }

    public boolean setException(Throwable error) {
        return future.complete(null, error);
    }
}
