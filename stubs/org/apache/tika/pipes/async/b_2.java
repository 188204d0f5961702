// Stand-in for a library helper class that OpenOptionsConstants calls: each method loads one
// java.nio.file enum class, as FileOpenOptions does.
package org.apache.tika.pipes.async;

import java.nio.file.AccessMode;
import java.nio.file.StandardCopyOption;

public final class b_2 {
    private b_2() {
    }

    public static void z() {
        StandardCopyOption option = StandardCopyOption.REPLACE_EXISTING;
    }

    public static void C() {
        AccessMode mode = AccessMode.READ;
    }
}
