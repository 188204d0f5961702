/*
 * The completer field starts null, so calling onRequestEnd before assigning it throws
 * NullPointerException.
 */
package session;

import futures.Completer;

/**
 * Completes its completer with the request's result when the request ends.
 */
public final class RequestListener {
    public Completer completer;

    public void onRequestEnd(Object result) {
        completer.set(result);
    }
}
