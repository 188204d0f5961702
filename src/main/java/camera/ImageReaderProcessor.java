/*
 * Takes the latest image from a reader, forwards it to the output, and then lowers the shared
 * pending count under the lock.
 */
package camera;

import impl.ImageReaderProxy;

/**
 * Hands the images of a reader to its output; pendingImages counts those not yet processed.
 */
public final class ImageReaderProcessor {
    public final Object lock = new Object();
    public int pendingImages;
    private final Consumer output;

    public ImageReaderProcessor(Consumer output) {
        this.output = output;
    }

    public void processImage(ImageReaderProxy reader) {
        try {
            final ImageProxy image = reader.acquireLatestImage();
            // When no image is available, nothing is delivered, but the count still drops.
            if (image != null) {
                output.accept(image);
            }
        } finally {
            synchronized (lock) {
                --pendingImages;
            }
        }
    }
}
