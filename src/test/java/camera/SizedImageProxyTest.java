/*
 * Checks that SizedImageProxy reports the Size it was given, or the wrapped image's own size when
 * given null, returns the config passed in, and forwards close to the wrapped image. The
 * fixed-size Image defined here is reused by TaskAdapterTest.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SizedImageProxyTest {
    /**
     * Image is always 640 by 480, so falling back to its size is easy to tell apart from a given
     * 32 by 24. The closed flag records whether close reached it.
     */
    static final class Image implements ImageProxy {
        boolean closed;

        @Override
        public int getWidth() {
            return 640;
        }

        @Override
        public int getHeight() {
            return 480;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void reportsGivenSizeElseWrappedSizeAndClosesWrappedImage() {
        Image image = new Image();
        CameraConfig config = new CameraConfig();
        SizedImageProxy sized = new SizedImageProxy(image, new Size(32, 24), config);
        assertEquals(32, sized.getWidth());
        assertEquals(24, sized.getHeight());
        assertSame(config, sized.getConfig());

        // With a null size and a null config, width and height come from the wrapped image.
        SizedImageProxy unsized = new SizedImageProxy(image, null, null);
        assertEquals(640, unsized.getWidth());
        assertEquals(480, unsized.getHeight());
        unsized.close();
        assertTrue(image.closed);
    }
}
