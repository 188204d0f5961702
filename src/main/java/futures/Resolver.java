/*
 * A one-method interface, so it can be written as a lambda, as FutureUtils does.
 */
package futures;

/**
 * Starts the work behind a CompleterFuture and hands it the completer; returns the future's label.
 */
public interface Resolver {
    Object runTask(Completer completer);
}
