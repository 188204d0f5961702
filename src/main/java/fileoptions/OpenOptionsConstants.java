/*
 * Holds a shared empty OpenOption array, set only after FileOpenOptions has forced several
 * java.nio.file option enums to initialize.
 */
package fileoptions;

import java.nio.file.OpenOption;

public abstract class OpenOptionsConstants {
    public static final OpenOption[] NO_OPTIONS;

    static {
        FileOpenOptions.loadStandardCopyOption();
        FileOpenOptions.loadAccessMode();
        FileOpenOptions.loadStandardCopyOption();
        FileOpenOptions.loadStandardOpenOption();
        FileOpenOptions.loadLinkOption();
        // Zero-length array, so callers can pass no open options.
        NO_OPTIONS = new OpenOption[0];
    }
}
