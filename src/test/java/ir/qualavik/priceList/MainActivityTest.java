/*
 * Checks how MainActivity answers method channel calls from the Dart side about the plmlg file
 * that opened it. initial builds and sets up the activity with an intent, then invokes
 * getInitialIntent on the activity's channel through EngineHolder.binding. The tests cover the
 * manifest's launch and view filters, file and content URIs, intents that answer null, and a later
 * intent passed on to Dart.
 */
package ir.qualavik.priceList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import engine.DartSide;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /**
     * setup runs the activity lifecycle first, so the channel exists before the Dart side invokes
     * a method on it.
     */
    static Object initial(Intent intent) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return EngineHolder.binding.engine.dart.invokeMethod(a.channel, "getInitialIntent", null);
    }

    @Test
    public void manifestLaunchesAndOpensPlmlgFiles() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String main = MainActivity.class.getName();
        assertEquals(main, pm.getLaunchIntentForPackage("ir.qualavik.priceList").getComponent().getClassName());
        // A content URI with a generic MIME type and a dotted file name must still resolve to
        // MainActivity, while a .txt file URI resolves to nothing.
        Intent content = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://docs/x/a.b.plmlg"), "application/octet-stream");
        for (Intent i : new Intent[]{view("file:///sdcard/a.plmlg"), content}) {
            assertEquals(main, pm.resolveActivity(i, 0).activityInfo.name);
        }
        assertNull(pm.resolveActivity(view("file:///sdcard/a.txt"), 0));
    }

    @Test
    public void fileIntentAnswersItsPath() {
        assertEquals("/sdcard/a.plmlg", initial(view("file:///sdcard/a.plmlg")));
    }

    @Test
    public void contentIntentAnswersDataPathElseCachedCopy() throws Exception {
        File f = File.createTempFile("plmlg", ".plmlg");
        f.deleteOnExit();
        // The last of the 9000 bytes is 7, so a copy that stops early or drops the end fails the
        // byte comparison.
        byte[] bytes = new byte[9000];
        bytes[8999] = 7;
        Uri uri = Uri.parse("content://plmlg/doc/primary%3Ax%2Fc.plmlg");
        OpenPlmlg.PlmlgProvider p = OpenPlmlg.serve(uri, bytes);
        // When _data names an existing file, that path is answered directly and nothing is copied.
        p.data = f.getPath();
        assertEquals(f.getPath(), initial(new Intent(Intent.ACTION_VIEW, uri)));
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.plmlg");
        // With no _data, the provider gives the display name "primary:x/c.plmlg", and the copy is
        // named after its last segment, c.plmlg. The path "/missing" takes the same copying route.
        for (String data : new String[]{null, "/missing"}) {
            p.data = data;
            // The cached copy is deleted before each round, so every round must write it anew.
            cached.delete();
            assertEquals(cached.getPath(), initial(new Intent(Intent.ACTION_VIEW, uri)));
            assertArrayEquals(bytes, Files.readAllBytes(cached.toPath()));
        }
    }

    @Test
    public void otherIntentsAnswerNull() {
        // An edit action, a .txt file and an http URI all answer null.
        assertNull(initial(new Intent(Intent.ACTION_EDIT, Uri.parse("file:///a.plmlg"))));
        assertNull(initial(view("file:///a.txt")));
        assertNull(initial(view("http://h/a.plmlg")));
    }

    @Test
    public void newIntentGoesToDartAndOtherMethodsAreNotImplemented() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, view("file:///a.plmlg")).setup();
        DartSide dart = EngineHolder.binding.engine.dart;
        String channel = c.get().channel;
        c.newIntent(view("file:///b.plmlg"));
        // The new intent is reported to Dart exactly once, as channel, "newIntent" and the path.
        // getInitialIntent then answers the newer path, and unknown methods answer
        // NOT_IMPLEMENTED.
        assertEquals(List.of(Arrays.asList(channel, "newIntent", "/b.plmlg")), dart.calls);
        assertEquals("/b.plmlg", dart.invokeMethod(channel, "getInitialIntent", null));
        assertEquals(DartSide.NOT_IMPLEMENTED, dart.invokeMethod(channel, "other", null));
    }
}
