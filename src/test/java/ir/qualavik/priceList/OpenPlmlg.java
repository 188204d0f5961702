package ir.qualavik.priceList;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runner (see README): opens -Dplmlg, then -Dplmlg2, in MainActivity; -Dscheme=content serves them by a provider. */
@RunWith(RobolectricTestRunner.class)
public class OpenPlmlg {
    /** Answers queries on content://plmlg/...: its _data column is data when set, else only a name. */
    public static class PlmlgProvider extends ContentProvider {
        /**
         * data is read on every query, so a test can change it between calls to switch the answer
         * between a path and a name.
         */
        String data;

        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The cursor holds one column, either _data or _display_name, and one row.
            MatrixCursor c = new MatrixCursor(new String[]{data == null ? "_display_name" : "_data"});
            c.addRow(new Object[]{data == null ? u.getLastPathSegment() : data});
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Only query answers anything; the other operations return null or 0.
         */
        @Override
        public String getType(Uri u) {
            return null;
        }

        @Override
        public Uri insert(Uri u, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri u, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri u, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    // The stream comes from the resolver: a provider's file descriptor can't be closed here on Java 17.
    static PlmlgProvider serve(Uri uri, byte[] bytes) {
        // Every open gets a fresh ByteArrayInputStream over the same bytes, so repeated reads each
        // start at the first byte.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        // The provider is created under the authority plmlg, which matches the content URIs built
        // in view.
        return Robolectric.buildContentProvider(PlmlgProvider.class).create("plmlg").get();
    }

    static Intent view(String path) throws IOException {
        File f = new File(path);
        Uri uri = Uri.parse("content://plmlg/" + f.getName());
        // Unless scheme is exactly "content", including when it is not set, the content URI is
        // replaced by a file URI.
        if (!"content".equals(System.getProperty("scheme"))) {
            uri = Uri.fromFile(f);
        } else {
            // The whole file is read into memory to be served.
            serve(uri, Files.readAllBytes(f.toPath()));
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    @Test
    public void open() throws IOException {
        // The plmlg property must be set; new File(null) throws NullPointerException.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, view(System.getProperty("plmlg"))).setup();
        Object path = EngineHolder.binding.engine.dart.invokeMethod(c.get().channel, "getInitialIntent", null);
        System.out.println("Dart side: getInitialIntent answered " + path);
        // The second file is optional and goes to the same activity through newIntent.
        if (System.getProperty("plmlg2") != null) {
            c.newIntent(view(System.getProperty("plmlg2")));
        }
    }
}
