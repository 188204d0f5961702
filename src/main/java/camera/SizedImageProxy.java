package camera;

import android.util.Size;

/**
 * Image wrapper that reports its own width and height, which may differ from the wrapped image's
 * dimensions, plus the camera config supplied at construction.
 */
public final class SizedImageProxy extends BaseImageInfo
{
    public final int height;
    public final Object lock = new Object();
    public final int width;
    public final CameraConfig config;

    /**
     * A null config is stored as given.
     */
    public SizedImageProxy(final ImageProxy imageProxy, final Size size, final CameraConfig cameraConfig) {
        super(imageProxy);
        // Without an explicit size the wrapped image's dimensions are used
        if (size == null) {
            this.width = this.image.getWidth();
            this.height = this.image.getHeight();
        }
        else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.config = cameraConfig;
    }

    @Override
    public final CameraConfig getConfig() {
        return this.config;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
