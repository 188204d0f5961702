/*
 * Throws IllegalStateException when called off the main thread; it returns nothing and changes no
 * state.
 */
package util;

import android.os.Looper;

public final class CameraThreadGuard {
    private CameraThreadGuard() {
    }

    // Passes on the main looper's thread only.
    public static void check() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
