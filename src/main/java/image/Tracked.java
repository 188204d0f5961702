/*
 * Gives one image plane's raw bytes and how far apart its rows and pixels lie in them.
 */
package image;

import java.nio.ByteBuffer;

/**
 * One plane of an image: its strides and its pixel buffer.
 */
public interface Tracked {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
}
