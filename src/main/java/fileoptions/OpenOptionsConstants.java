package fileoptions;

import java.nio.file.OpenOption;

public abstract class OpenOptionsConstants {
    public static final OpenOption[] NO_OPTIONS;

    static {
        org.apache.tika.pipes.async.b_2.z();
        org.apache.tika.pipes.async.b_2.C();
        org.apache.tika.pipes.async.b_2.z();
        FileOpenOptions.loadStandardOpenOption();
        FileOpenOptions.loadLinkOption();
        // Zero length, so callers cannot alter this one shared array.
        NO_OPTIONS = new OpenOption[0];
    }
}
