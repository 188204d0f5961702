/*
 * Copies one stream into another through a single reused buffer and leaves both streams open.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {
    private StreamCopier() {
    }

    // Copies every byte of in to out; returns how many.
    public static long copy(InputStream in, OutputStream out, int bufferSize) throws IOException {
        // bufferSize must be above zero: a zero-length buffer makes read return 0 each time, so
        // the loop never reaches -1.
        byte[] buffer = new byte[bufferSize];
        long count = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            count += read;
        }
        return count;
    }
}
