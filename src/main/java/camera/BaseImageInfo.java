/*
 * Base for image wrappers that add a camera config; close forwards to the wrapped image, so
 * closing the wrapper releases it.
 */
package camera;

/**
 * Image that hands its closing on to the image it wraps.
 */
public abstract class BaseImageInfo implements ImageProxy {
    public final ImageProxy image;

    protected BaseImageInfo(ImageProxy image) {
        this.image = image;
    }

    public abstract CameraConfig getConfig();

    @Override
    public void close() {
        image.close();
    }
}
