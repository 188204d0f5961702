package fileoptions;

import java.nio.file.AccessMode;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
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

    // Touches StandardCopyOption so that its enum class gets initialized.
    public static void loadStandardCopyOption() {
        StandardCopyOption replaceExisting = StandardCopyOption.REPLACE_EXISTING;
    }

    // Touches AccessMode so that its enum class gets initialized.
    public static void loadAccessMode() {
        AccessMode read = AccessMode.READ;
    }
}
