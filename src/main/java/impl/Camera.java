/*
 * Tracks whether a camera was released, and releases it on the executor it was given.
 */
package impl;

import java.util.concurrent.Executor;

import listenable.ListenableFuture;

import util.FutureCallbackHelper;

/**
 * A camera whose release runs on its executor.
 */
public class Camera {
    public final Executor executor;
    public boolean released;

    public Camera(Executor executor) {
        this.executor = executor;
    }

    // The future completes once the camera is released.
    public ListenableFuture release() {
        // The work is posted to the executor, so release returns before the flag changes; released
        // is set before the future completes.
        return FutureCallbackHelper.getFuture(completer -> {
            executor.execute(() -> {
                released = true;
                completer.set(null);
            });
            return "Camera release";
        });
    }
}
