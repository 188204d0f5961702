/*
 * Content-provider client contract: query returns a cursor for a URI, and close releases the
 * client.
 */
package camera;

import android.database.Cursor;
import android.net.Uri;

/**
 * A client of a content provider: queries it, and close releases it.
 */
public interface CameraInterface {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
