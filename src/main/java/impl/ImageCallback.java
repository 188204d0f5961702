/*
 * Called with the reader when a new image can be taken from it.
 */
package impl;

public interface ImageCallback {
    void onImageAvailable(ImageReaderProxy imageReader);
}
