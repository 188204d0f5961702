/*
 * A CompleterFuture that a caller completes directly through set.
 */
package processing;

import camera.TaskAdapter;

import futures.Completer;
import futures.CompleterFuture;

/**
 * A future completed by set; TaskAdapter kind 6 hands it its completer.
 */
public final class SettableFuture extends CompleterFuture {
    public Completer completer;

    public SettableFuture() {
        // label takes whatever runTask returns, and completer is assigned through TaskAdapter, not
        // here.
        label = new TaskAdapter(this, 6).runTask(new Completer(this));
    }

    /**
     * Returns whatever the completer's set returns.
     */
    public boolean set(Object value) {
        return completer.set(value);
    }
}
