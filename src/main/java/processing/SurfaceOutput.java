/*
 * Ties an output's lifetime to a completer that close fulfils.
 */
package processing;

import futures.Completer;

/**
 * A processing output; closing it completes its close future.
 */
public final class SurfaceOutput {
    public Completer closeCompleter;

    public void close() {
        // closeCompleter must be assigned before close is called.
        closeCompleter.set(null);
    }
}
