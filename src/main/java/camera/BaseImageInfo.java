package camera;

/**
 * Image that hands its size and closing on to the image it wraps.
 */
public abstract class BaseImageInfo implements ImageProxy {
    public final ImageProxy image;

    protected BaseImageInfo(ImageProxy image) {
        this.image = image;
    }

    public abstract CameraConfig getConfig();

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public void close() {
        image.close();
    }
}
