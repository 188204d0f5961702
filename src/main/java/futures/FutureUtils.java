/*
 * Builds futures that are already finished when created: the resolver completes synchronously with
 * the given value and returns "immediate" as the label.
 */
package futures;

import async.PendingResult;

import util.FutureCallbackHelper;

public final class FutureUtils {
    private FutureUtils() {
    }

    // A pending result already completed with value.
    public static PendingResult immediate(Object value) {
        return FutureCallbackHelper.getFuture(completer -> {
            completer.set(value);
            return "immediate";
        });
    }
}
