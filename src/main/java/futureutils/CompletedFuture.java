/*
 * Holds one shared future completed with null, created once when the class initializes.
 */
package futureutils;

import listenable.ListenableFuture;

import util.FutureCallbackHelper;

public final class CompletedFuture {
    // Already completed with null.
    public static final ListenableFuture EMPTY = FutureCallbackHelper.getFuture(completer -> completer.set(null));

    private CompletedFuture() {
    }
}
