/*
 * Static wrappers over Android Log for warnings and errors under a caller-supplied tag.
 */
package core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
