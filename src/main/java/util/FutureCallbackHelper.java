/*
 * Bridges callback-style code to a future: the resolver gets the completer and may finish it at
 * once or later.
 */
package util;

import futures.Completer;
import futures.CompleterFuture;
import futures.Resolver;

public final class FutureCallbackHelper {
    private FutureCallbackHelper() {
    }

    /**
     * Makes a future and hands its completer to the resolver; a throw from the resolver fails the
     * future. The resolver's answer labels the future.
     */
    public static CompleterFuture getFuture(Resolver resolver) {
        CompleterFuture future = new CompleterFuture();
        Completer completer = new Completer(future);
        try {
            // If runTask throws, the label is never set and the future fails with that exception
            // instead.
            future.label = resolver.runTask(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return future;
    }
}
