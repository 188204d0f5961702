package fileoptions;

import java.nio.file.LinkOption;
import java.nio.file.StandardOpenOption;

/**
 * Only static methods; being abstract, the class itself cannot be instantiated.
 */
public abstract class FileOpenOptions {
    // Touches StandardOpenOption so that its enum class gets initialized.
    public static void loadStandardOpenOption() {
        // Reading one constant is enough to initialize the enum class.
        StandardOpenOption openForAppend = StandardOpenOption.APPEND;
    }

    // Touches LinkOption so that its enum class gets initialized.
    public static void loadLinkOption() {
        LinkOption noFollowLinks = LinkOption.NOFOLLOW_LINKS;
    }
}
