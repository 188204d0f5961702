/*
 * Wraps the Android context; check reports the package name of the app the engine runs in.
 */
package core;

import android.content.Context;

/**
 * The host the engine runs in; "check" answers with the host's package name.
 */
public final class HostContext {
    private final Context context;

    public HostContext(Context context) {
        this.context = context;
    }

    public String check() {
        return context.getPackageName();
    }
}
