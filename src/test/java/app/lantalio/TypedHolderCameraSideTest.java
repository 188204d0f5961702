/*
 * Tests TypedHolder in its camera-side roles. Each test builds it through a different constructor
 * and checks the behaviour that constructor gives: preview config, feature lookup, barcode
 * getters, image planes, a fonts provider client, layout bounds, a remote call and future helpers.
 * The barcode tests fill the scan holders reflectively, giving every field a value that can be
 * traced back to its name. Providers, binders and views come from Robolectric, so no device is
 * needed.
 */
package app.lantalio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.view.ViewGroup;

import camera.PreviewTarget;
import camera.PullResultParcelable;
import completion.*;
import config.*;
import convert.Converter;
import functions.Mapper;
import info.FontFamilyInfo;
import model.*;
import recycler.*;
import remote.*;
import scan.*;
import scanning.DataSink;
import targets.Constants;

import java.io.IOException;
import java.lang.reflect.*;
import java.nio.ByteBuffer;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderCameraSideTest {
    /**
     * MODE and NAME are the two keys whose defaults the preview tests check.
     */
    static final Key MODE = CameraConfig.MODE, NAME = Constants.TARGET_NAME;
    /**
     * A small type tree for lookups: B is an A, and C is unrelated to both.
     */
    static class A implements Feature {}
    static class B extends A {}
    static class C implements Feature {}

    @Test
    public void previewConfigurationAndEmptyReaders() {
        // Built with 3, yet kind reads 4, so the argument is not stored as is; the builder then
        // carries the preview defaults checked below.
        TypedHolder h = new TypedHolder(3);
        ImageProxy c = (ImageProxy) h.getImageBuilder();
        assertEquals(4, h.kind);
        assertEquals(CaptureTemplate.PREVIEW, c.retrieveOption(CaptureSession.TEMPLATE_TYPE));
        assertEquals(PreviewTarget.class, c.retrieveOption(Constants.TARGET_CLASS));
        assertTrue(((String) c.retrieveOption(NAME)).startsWith("camera.PreviewTarget-"));
        assertEquals(2, c.retrieveOption(MODE));
        Metadata s = h.buildSession().getConfig();
        assertEquals(c.listOptions(), s.listOptions());
        // Changing the builder after buildSession leaves the session's mode at 2, so the session
        // took a copy rather than a live view.
        c.insertOption(MODE, 9);
        assertEquals(2, s.retrieveOption(MODE));
        // The holder itself holds no options. Strict reads throw IllegalArgumentException, while
        // the default, contains and listing reads answer empty.
        assertThrows(IllegalArgumentException.class, () -> h.retrieveOption(MODE));
        assertThrows(IllegalArgumentException.class, () -> h.getOptionPriority(MODE));
        assertThrows(IllegalArgumentException.class, () -> h.retrieveOptionWithPriority(MODE, KeyResult.OPTIONAL));
        assertEquals("d", h.retrieveOptionOrDefault(MODE, "d"));
        assertFalse(h.containsOption(MODE));
        assertTrue(h.listOptions().isEmpty() && h.getPriorities(MODE).isEmpty());
        // A finder that throws proves that findOptions calls it for no key at all.
        h.findOptions(k -> { throw new AssertionError(); });
        h.ensureUnset();
    }

    @Test
    public void previewKeepsSetValuesRejectsOtherTarget() {
        // Values set before construction survive: name n and mode 5 stay unchanged.
        ImageProxy c = ImageProxy.create();
        c.insertOption(NAME, "n");
        c.insertOption(MODE, 5);
        new TypedHolder(c);
        assertEquals("n", c.retrieveOption(NAME));
        assertEquals(5, c.retrieveOption(MODE));
        // Mode -1 counts as unset and is replaced by the default 2.
        c.insertOption(MODE, -1);
        new TypedHolder(c);
        assertEquals(2, c.retrieveOption(MODE));
        // A target class other than PreviewTarget is rejected.
        c.insertOption(Constants.TARGET_CLASS, String.class);
        assertThrows(IllegalArgumentException.class, () -> new TypedHolder(c));
    }

    @Test
    public void featureList() {
        A a = new A();
        B b = new B();
        // describeFeatures joins simple class names with " | " in list order, and an empty list
        // gives an empty string.
        TypedHolder h = new TypedHolder(List.of(a, b, new C()));
        assertEquals("A | B | C", TypedHolder.describeFeatures(h));
        assertEquals("", TypedHolder.describeFeatures(new TypedHolder(List.of())));
        TypedHolder onlyB = new TypedHolder(List.of(b));
        // hasInstanceOf also matches subclasses, so B answers for A. getFeature matches the exact
        // class only, so onlyB has no A, while getFeatures returns both a and b.
        assertTrue(onlyB.hasInstanceOf(A.class));
        assertFalse(onlyB.hasInstanceOf(C.class));
        assertNull(onlyB.getFeature(A.class));
        assertSame(a, h.getFeature(A.class));
        assertEquals(List.of(a, b), h.getFeatures(A.class));
    }

    @Test
    public void rowCount() {
        // 7 and 3 give 2, so the division rounds down, not up.
        assertEquals(2, TypedHolder.computeRowCount(7, 3));
    }

    // name, or its length
    static <T> T fill(T o) throws Exception {
        for (Field f : o.getClass().getFields()) {
            Class t = f.getType();
            f.set(o, t == String.class ? f.getName() : t == int.class ? (Object) f.getName().length() : t == double.class ? (Object) (double) f.getName().length() : null);
        }
        return o;
    }

    /**
     * Compares only string and primitive fields, by name, so in and out may be different classes.
     * out needs a public field for each compared name, or getField throws.
     */
    static void same(Object in, Object out) throws Exception {
        for (Field f : in.getClass().getFields()) {
            if (f.getType() == String.class || f.getType().isPrimitive()) {
                assertEquals(f.getName(), f.get(in), out.getClass().getField(f.getName()).get(out));
            }
        }
    }

    @Test
    public void barcodeGetters() throws Exception {
        // On an empty Snapshot every non-primitive getter, the bounding box included, returns
        // null.
        Snapshot s = new Snapshot();
        TypedHolder h = new TypedHolder(s, 1);
        for (Method m : DataSink.class.getMethods()) {
            assertTrue(m.getReturnType().isPrimitive() || m.invoke(h) == null);
        }
        fill(s);
        // fill leaves arrays null, so the bytes and corners are set by hand.
        s.rawBytes = new byte[1];
        s.cornerPoints = new Point[] {new Point(1, 5), new Point(4, 2)};
        // Each field still null is a nested part holder; it gets a new, filled instance, which
        // needs a public no-argument constructor.
        for (Field f : Snapshot.class.getFields()) {
            if (f.get(s) == null) {
                f.set(s, fill(f.getType().getConstructor().newInstance()));
            }
        }
        // Only start is set, so the test can show that an unset end stays null.
        s.record.start = fill(new Address());
        assertSame(s.rawBytes, h.getRawBytes());
        assertSame(s.cornerPoints, h.getCornerPoints());
        // The box is built from the extremes: x 1 and 4 give left and right, y 2 and 5 give top
        // and bottom.
        assertEquals(new Rect(1, 2, 4, 5), h.getBoundingBox());
        // format and valueType read 6 and 9, the lengths of their field names.
        assertEquals(List.of(6, 9, "rawValue", "displayValue"), List.of(h.getFormat(), h.getValueType(), h.getRawValue(), h.getDisplayValue()));
        // Parts are paired by position with their getters, and same checks every string and number
        // field that was copied across.
        Object[] in = {s.item, s.span, s.region, s.record, s.details, s.size, s.tag, s.code};
        Object[] out = {h.getItem(), h.getSpan(), h.getRegion(), h.getRecord(), h.getDetails(), h.getSize(), h.getTag(), h.getCode()};
        for (int i = 0; i < in.length; i++) {
            same(in[i], out[i]);
        }
        FontFamilyInfo r = h.getRecord();
        // The record's start comes back wrapped in a TypedHolder whose value is the raw text.
        assertEquals("rawValue", ((TypedHolder) r.start).value);
        assertNull(r.end);
        scan.Collection c = s.collection;
        c.name = fill(new PersonName());
        // Null entries are mixed into each array so the test can show they are dropped.
        c.codes = new Code[] {null, s.code};
        c.items = new Item[] {s.item, null};
        c.options = new scan.Option[] {null, fill(new scan.Option())};
        c.options[1].lines = new String[] {"l"};
        FontFamilyInfo info = h.getCollection();
        same(c, info);
        same(c.name, info.person);
        // Each list has size 1: the null entry was dropped and the other kept.
        assertEquals(List.of(1, 1, 1), List.of(info.codes.size(), info.items.size(), info.options.size()));
        same(s.code, info.codes.get(0));
        same(s.item, info.items.get(0));
        // Option lines come through as the same array, not a copy.
        assertSame(c.options[1].lines, ((OptionInfo) info.options.get(0)).lines);
        // A null links array becomes an empty list, not null.
        assertEquals(List.of(), info.links);
        // A null name gives a null person rather than an empty one.
        c.name = null;
        assertNull(h.getCollection().person);
    }

    @Test
    public void imagePlaneGetters() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The anonymous plane returns fixed strides; the holder forwards them and the same buffer
        // object.
        TypedHolder h = new TypedHolder(new Image.Plane() {
            public int getRowStride() { return 8; }
            public int getPixelStride() { return 2; }
            public ByteBuffer getBuffer() { return buffer; }
        }, 1);
        assertEquals(List.of(8, 2), List.of(h.getRowStride(), h.getPixelStride()));
        assertSame(buffer, h.getBuffer());
    }

    /**
     * Provider stub that answers any query with one row, selection and first argument joined by
     * "|", so the test sees exactly what the client sent. A query with no arguments would throw at
     * args[0].
     */
    public static class Fonts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String sel, String[] args, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"q"});
            c.addRow(new Object[] {sel + "|" + args[0]});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void fontsProviderClient() {
        Robolectric.setupContentProvider(Fonts.class, "fonts");
        Context ctx = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://fonts/f");
        // The holder opens a provider client for this uri; the test later reads that client back
        // from value.
        TypedHolder h = new TypedHolder(ctx, uri);
        Cursor c = h.query(uri, null, new String[] {"Serif"});
        assertTrue(c.moveToFirst());
        // The client sent the selection "query = ?" with Serif as its argument.
        assertEquals("query = ?|Serif", c.getString(0));
        c.close();
        h.close();
        // close released the client kept in value.
        assertTrue(shadowOf((ContentProviderClient) h.value).isReleased());
        // With no provider behind the authority none, query returns null rather than throwing, and
        // close still succeeds.
        TypedHolder none = new TypedHolder(ctx, Uri.parse("content://none/f"));
        assertNull(none.query(uri, null, new String[] {"Serif"}));
        none.close();
    }

    @Test
    public void layoutBounds() {
        ViewGroup parent = new ViewGroup(RuntimeEnvironment.getApplication()) {
            protected void onLayout(boolean changed, int l, int t, int r, int b) {}
        };
        // The parent is laid out 50 tall, with top padding 3 and bottom padding 4.
        parent.setPadding(0, 3, 0, 4);
        LayoutManager m = new LayoutManager(parent);
        parent.layout(0, 0, 10, 50);
        // Parent end is the height minus the bottom padding: 50 - 4 = 46.
        assertEquals(46, new TypedHolder(new LayoutManager(parent), 1).getParentEnd());
        ItemLayoutParams lp = new ItemLayoutParams(10, 10);
        lp.setMargins(0, 2, 0, 5);
        lp.insets.set(0, 1, 0, 6);
        View v = new View(parent.getContext());
        parent.addView(v, lp);
        v.layout(0, 10, 10, 20);
        TypedHolder h = new TypedHolder(m, 1);
        // Parent start is the top padding, 3. Child start is the top minus margin minus inset: 10
        // - 2 - 1 = 7. Child end is the bottom plus margin plus inset: 20 + 5 + 6 = 31.
        assertEquals(List.of(3, 46, 7, 31), List.of(h.getParentStart(), h.getParentEnd(), h.getChildStart(v), h.getChildEnd(v)));
        assertSame(v, h.getChild(0));
    }

    @Test
    public void remoteCall() {
        List<Object> seen = new ArrayList<>();
        // The fake remote checks the interface token and reads the callback binder first. It then
        // records the code, an int, the first payload byte and a trailing binder, and answers
        // "done" to the callback as transaction 1.
        Binder remote = new Binder() {
            protected boolean onTransact(int code, Parcel d, Parcel r, int f) throws RemoteException {
                d.enforceInterface(Stub.DESCRIPTOR);
                IBinder callback = d.readStrongBinder();
                Collections.addAll(seen, code, d.readInt(), d.createByteArray()[0], d.readStrongBinder());
                Parcel answer = Parcel.obtain();
                answer.writeValue("done");
                callback.transact(1, answer, null, 0);
                return true;
            }
        };
        CompletionSource source = new CompletionSource();
        new TypedHolder(new Serializer(new byte[] {7}), 1).accept(new Request(new Stub(remote)), source);
        // Recorded values: transaction code 2, int 1, payload byte 7 and a null binder.
        assertEquals(Arrays.asList(2, 1, (byte) 7, null), seen);
        // The callback's answer completes the source's task with "done".
        assertEquals("done", source.task.result);
    }

    @Test
    public void futuresAndHolders() throws Exception {
        // A Mapper holder applies the function and returns a future that already holds "a!".
        assertEquals("a!", new TypedHolder((Mapper) x -> x + "!", 1).apply("a").get());
        List list = List.of(1);
        // wrapList gives a task that is already complete and whose result is the same list object.
        CloseEvent task = new TypedHolder(new Converter() {}, 0, 0).wrapList(list);
        assertTrue(task.complete && task.result == list);
        TypedHolder nested = new TypedHolder(22);
        // Completing twice must not throw; afterwards the nested value's own value is complete.
        nested.completeNested();
        nested.completeNested();
        assertTrue(((CloseEvent) ((TypedHolder) nested.value).value).complete);
        PullResultParcelable failing = () -> { throw new IOException(); };
        // onFailure rethrows the source's IOException instead of wrapping it.
        assertThrows(IOException.class, () -> new TypedHolder(failing, 1).onFailure(null));
        // With role 8, toString wraps the value's text in the form "[Result: ...]".
        assertEquals("[Result: <Value: 3>]", new TypedHolder(new ResultValue(3), 8).toString());
        // Two registrations collapse into one Registrant entry, and the later one, b, wins.
        TypedHolder reg = new TypedHolder(new LinkedHashSet<>(List.of(new Registration("a"), new Registration("b"))));
        assertEquals(Map.of(Registrant.class, "b"), reg.value);
        // A null registration fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> new TypedHolder(Collections.singleton(null)));
    }
}
