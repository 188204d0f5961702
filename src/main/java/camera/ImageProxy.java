/*
 * Narrows AutoCloseable so that closing an image throws no checked exception.
 */
package camera;

/**
 * A camera image: its size, and close to give it back.
 */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    @Override
    void close();
}
