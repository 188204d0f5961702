package impl;

import camera.ImageProxy;

/**
 * A source of camera images.
 */
public interface ImageReaderProxy {
    // The newest image, or null when there is none; IllegalStateException when it cannot be taken.
    ImageProxy acquireLatestImage();
}
