/*
 * Checks that ParcelableCreator, chosen by an integer type code, rebuilds each supported class
 * from a Parcel written by hand. The helpers i, l and s write one field behind a ParcelWriter
 * header that carries its id and size. raw wraps any writer in a header opened by beginHeader and
 * closed by finishHeader. obj frames a whole object in a 20293 header, and nest places such a
 * framed object inside a numbered field. read rewinds the parcel, decodes it and checks the result
 * against newArray, so every type code's creator and array factory must agree.
 */
package app.parcel.creators;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.AbsSavedState;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import connection.FeatureEntry;
import connection.IntentResult;
import errors.ParseException;
import fallback.FallbackParcel;
import flags.FlagState;
import flags.IntentHolder;
import flags.ToggleState;
import holders.ParcelHolder;
import info.ResultInfo;
import layoutstate.IntArrayParams;
import layoutstate.IntPairFlags;
import layoutstate.MultiIntParams;
import parcel.ParcelWriter;
import requests.CompositeRequest;
import requests.IntentWrapper;
import requests.ParcelWrapper;
import requests.StringListHolder;
import results.IntentRequest;
import results.SenderRequest;
import service.AccountRequest;
import service.BinderRequest;
import service.ConnectionOptions;
import service.ExtendedRecord;
import service.FeatureResponse;
import service.ItemList;
import service.ServiceOptions;
import service.ServiceRequest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
    /**
     * F is a single parcel-writing step, so field lists can be written as lambdas, reused and
     * nested inside one another.
     */
    interface F {
        void w(Parcel p);
    }

    /**
     * B is shared by several tests and holds one entry, "k" to "v"; tests check a bundle survived
     * by reading "k" back.
     */
    static final Bundle B = new Bundle();
    static final Account A = new Account("a@b.c", "t");
    static final F IR = q -> { i(q, 1, 2); i(q, 2, 3); s(q, 4, "m"); };

    static {
        // The static block fills B once, before any test reads it.
        B.putString("k", "v");
    }

    /**
     * The declared size 4 matches one int; a reader expecting another size for that id throws
     * ParseException, as the size tests at the end show.
     */
    static void i(Parcel p, int id, int v) {
        ParcelWriter.writeFieldHeader(p, id, 4);
        p.writeInt(v);
    }

    /**
     * The declared size 8 matches one long, so a long written where an int is expected is
     * rejected.
     */
    static void l(Parcel p, int id, long v) {
        ParcelWriter.writeFieldHeader(p, id, 8);
        p.writeLong(v);
    }

    static void s(Parcel p, int id, String v) {
        ParcelWriter.writeStringField(p, id, v);
    }

    /**
     * finishHeader is given the position that beginHeader returned, which pairs the header with
     * the bytes f writes; nested raw calls must close in reverse order of opening, which nest
     * keeps.
     */
    static void raw(Parcel p, int id, F f) {
        int s = ParcelWriter.beginHeader(p, id);
        f.w(p);
        ParcelWriter.finishHeader(p, s);
    }

    /**
     * A sub-object field is framed twice: the outer header carries the field id, and the inner one
     * carries the same 20293 marker that obj writes at top level.
     */
    static void nest(Parcel p, int id, F f) {
        raw(p, id, q -> raw(q, 20293, f));
    }

    static Parcel obj(F f) {
        Parcel p = Parcel.obtain();
        raw(p, 20293, f);
        return p;
    }

    /**
     * plain adds no framing at all; it is for the types whose creator reads values one after
     * another in a fixed order.
     */
    static Parcel plain(F f) {
        Parcel p = Parcel.obtain();
        f.w(p);
        return p;
    }

    @SuppressWarnings("unchecked")
    static <T> T read(int type, Parcel p) {
        // Writing leaves the data position at the end, so without this rewind createFromParcel
        // would start reading past the written data.
        p.setDataPosition(0);
        ParcelableCreator c = new ParcelableCreator(type);
        Object o = c.createFromParcel(p);
        // The class built from the parcel must equal the component type of newArray(1), which
        // catches a type code whose array factory makes arrays of another class.
        assertSame(o.getClass(), c.newArray(1).getClass().getComponentType());
        return (T) o;
    }

    /**
     * The request is written by its own writeToParcel with flags 0 and read back as type 17, so
     * the writer and the creator must agree on the field layout.
     */
    static ServiceRequest roundTrip(ServiceRequest r) {
        Parcel p = Parcel.obtain();
        r.writeToParcel(p, 0);
        return read(17, p);
    }

    @Test
    public void serviceRequestRoundTrip() {
        Binder binder = new Binder();
        ServiceRequest r = roundTrip(new ServiceRequest(1, 2, 3, "s", binder, new Scope[] {new Scope("sc", 1)}, B, A,
                new FeatureEntry[] {new FeatureEntry(9L, "f", 1)}, new FeatureEntry[] {new FeatureEntry(-1L, "g", 0)},
                true, 13, true, "d"));
        // Comparing lists checks several fields in one assertion, with values matched by position:
        // for example, requestId must come back as 13 and details as "d".
        assertEquals(List.of(1, 2, 3, "s", 13, "d", true, true), List.of(r.versionCode, r.serviceId, r.callingUid,
                r.callingPackage, r.requestId, r.details, r.isRestricted, r.isOptional));
        assertSame(binder, r.binder);
        assertEquals("sc", r.scopes[0].name);
        assertEquals("v", r.extras.getString("k"));
        assertEquals(A, r.account);
        assertEquals(9L, r.features[0].version);
        assertEquals("g", r.extraFeatures[0].name);
    }

    @Test
    public void readsHeaderFramedTypes() {
        // An immutable broadcast PendingIntent serves as a parcelable field value, and the
        // assertions compare it by equals.
        PendingIntent pi = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("x"),
                PendingIntent.FLAG_IMMUTABLE);
        // ca lays out an AccountRequest as version 1, the account in field 2 and session 5, with a
        // nested sign-in account (version 2, email "e") in field 4. It is reused inside
        // ParcelWrapper further down.
        F ca = q -> { i(q, 1, 1); ParcelWriter.writeParcelableField(q, 2, A, 0); i(q, 3, 5);
            nest(q, 4, r -> { i(r, 1, 2); s(r, 2, "e"); }); };
        // co holds ConnectionOptions values 1, 1, 0, 8 and 2, which read back as version 1,
        // required true, limited false, maxCount 8 and minCount 2.
        F co = q -> { i(q, 1, 1); i(q, 2, 1); i(q, 3, 0); i(q, 4, 8); i(q, 5, 2); };
        Binder binder = new Binder();
        // br writes the binder with writeStrongBinder inside a raw field 2; the assertion expects
        // the same instance back, and CompositeRequest later expects it again two levels deep.
        F br = q -> { i(q, 1, 4); raw(q, 2, r -> r.writeStrongBinder(binder)); nest(q, 3, IR); i(q, 4, 1); i(q, 5, 0); };

        // In TokenData, the ints 1 and 0 in fields 4 and 5 come back as cached true and refreshed
        // false, and field 6 is a raw string list.
        TokenData t = read(0, obj(p -> { i(p, 1, 7); s(p, 2, "tok"); l(p, 3, 9); i(p, 4, 1); i(p, 5, 0);
            raw(p, 6, q -> q.writeStringList(List.of("a"))); s(p, 7, "x"); }));
        assertEquals(List.of(7, "tok", 9L, true, false, List.of("a"), "x"),
                List.of(t.version, t.token, t.expiration, t.cached, t.refreshed, t.grantedScopes, t.scopeData));
        ResultInfo ri = read(1, obj(p -> { i(p, 1, 1); i(p, 2, 2); ParcelWriter.writeBundleField(p, 3, B); }));
        assertEquals(List.of(1, 2, "v"), List.of(ri.version, ri.resultCode, ri.extras.getString("k")));
        // Only fields 2 and 5 are written here, so the ids that are left out do not stop the read.
        SignInConfiguration sc = read(2, obj(p -> { s(p, 2, "pkg"); nest(p, 5, q -> { i(q, 1, 3); s(q, 2, "cid"); }); }));
        assertEquals(List.of("pkg", 3, "cid"), List.of(sc.consumerPackage, sc.options.version, sc.options.clientId));
        IntentResult ir = read(3, obj(p -> { IR.w(p); ParcelWriter.writeParcelableField(p, 3, pi, 0); }));
        assertEquals(List.of(2, 3, "m", pi), List.of(ir.version, ir.statusCode, ir.message, ir.resolution));
        FeatureEntry fe = read(4, obj(p -> { s(p, 1, "f"); i(p, 2, 2); l(p, 3, 5); }));
        assertEquals(List.of("f", 2, 5L), List.of(fe.name, fe.oldVersion, fe.version));
        Scope sp = read(5, obj(p -> { i(p, 1, 1); s(p, 2, "sc"); }));
        assertEquals(List.of(1, "sc"), List.of(sp.version, sp.name));
        Status st = read(6, obj(p -> { i(p, 1, 4); s(p, 2, "msg"); nest(p, 4, IR); }));
        assertEquals(List.of(4, "msg", "m"), List.of(st.statusCode, st.message, st.result.message));
        // er fills all nine ExtendedRecord fields; it is reused below as the single item inside an
        // ItemList.
        F er = q -> { i(q, 1, 1); i(q, 2, 2); i(q, 3, 3); l(q, 4, 4); l(q, 5, 5); s(q, 6, "s6"); s(q, 7, "s7"); i(q, 8, 8); i(q, 9, 9); };
        ExtendedRecord e = read(11, obj(er));
        assertEquals(List.of(1, 2, 3, 4L, 5L, "s6", "s7", 8, 9), List.of(e.version, e.kind, e.status,
                e.startTime, e.endTime, e.name, e.detail, e.code, e.extra));
        // Field 2 of the ItemList holds two ints, both 1, followed by a framed ExtendedRecord, and
        // the test expects one item whose code is 8.
        ItemList il = read(10, obj(p -> { i(p, 1, 1); raw(p, 2, q -> { q.writeInt(1); q.writeInt(1); raw(q, 20293, er); }); }));
        assertEquals(List.of(1, 8), List.of(il.version, ((ExtendedRecord) il.items.get(0)).code));
        AccountRequest ar = read(12, obj(ca));
        assertEquals(List.of(1, A, 5, 2, "e"),
                List.of(ar.version, ar.account, ar.sessionId, ar.signInAccount.version, ar.signInAccount.email));
        BinderRequest b = read(13, obj(br));
        assertEquals(List.of(4, binder, "m", true, false),
                List.of(b.version, b.binder, b.result.message, b.saveDefault, b.fromCrossClient));
        ConnectionOptions c = read(14, obj(co));
        assertEquals(List.of(1, true, false, 8, 2), List.of(c.version, c.required, c.limited, c.maxCount, c.minCount));
        // so nests co in field 1 and has int arrays in fields 4 and 6, so methods[1] is 2 and
        // excluded[0] is 3. It is nested again as field 4 of FeatureResponse.
        F so = q -> { nest(q, 1, co); i(q, 2, 1); i(q, 3, 1); raw(q, 4, r -> r.writeIntArray(new int[] {1, 2})); i(q, 5, 6);
            raw(q, 6, r -> r.writeIntArray(new int[] {3})); };
        ServiceOptions so2 = read(16, obj(so));
        assertEquals(List.of(8, true, true, 2, 6, 3), List.of(so2.connection.maxCount, so2.required, so2.limited,
                so2.methods[1], so2.maxCount, so2.excluded[0]));
        FeatureResponse fr = read(15, obj(p -> { ParcelWriter.writeBundleField(p, 1, B);
            ParcelWriter.writeTypedArrayField(p, 2, new FeatureEntry[] {new FeatureEntry(1, "f", 0)}, 0); i(p, 3, 7); nest(p, 4, so); }));
        assertEquals(List.of("v", "f", 7, 6), List.of(fr.extras.getString("k"), fr.features[0].name, fr.status, fr.options.maxCount));
        // The int 1 in field 1 reads as enabled true, and the 3 in field 2 reads as the version.
        ToggleState ts = read(18, obj(p -> { i(p, 1, 1); i(p, 2, 3); }));
        assertEquals(List.of(true, 3), List.of(ts.enabled, ts.version));
        assertEquals(pi, ((IntentHolder) read(19, obj(p -> ParcelWriter.writeParcelableField(p, 1, pi, 0)))).intent);
        FlagState fl = read(20, obj(p -> { i(p, 1, 3); i(p, 2, 1); }));
        assertEquals(List.of(3, true), List.of(fl.version, fl.flag));
        IntentWrapper iw = read(22, obj(p -> { i(p, 1, 1); i(p, 2, 2); ParcelWriter.writeParcelableField(p, 3, new Intent("y"), 0); }));
        assertEquals(List.of(1, 2, "y"), List.of(iw.requestCode, iw.resultCode, iw.intent.getAction()));
        StringListHolder sl = read(23, obj(p -> { raw(p, 1, q -> q.writeStringList(List.of("a", "b"))); s(p, 2, "n"); }));
        assertEquals(List.of(List.of("a", "b"), "n"), List.of(sl.values, sl.name));
        // The sessionId 5 asserted here comes from ca's field 3, read through the nested field 2.
        ParcelWrapper pw = read(24, obj(p -> { i(p, 1, 6); nest(p, 2, ca); }));
        assertEquals(List.of(6, 5), List.of(pw.version, pw.request.sessionId));
        CompositeRequest cr = read(25, obj(p -> { i(p, 1, 1); nest(p, 2, IR); nest(p, 3, br); }));
        assertEquals(List.of(1, 3, binder), List.of(cr.version, cr.result.statusCode, cr.request.binder));
    }

    @Test
    public void readsPlainTypesInOrderAndOnlyOneIsTrue() {
        // Values come back in write order. The third int, 2, gives enabled false, while in the
        // next type a 1 in that place gives true, so only 1 reads as true.
        IntPairFlags a = read(7, plain(p -> { p.writeInt(1); p.writeInt(2); p.writeInt(2); }));
        assertEquals(List.of(1, 2, false), List.of(a.first, a.second, a.enabled));
        IntArrayParams b = read(8, plain(p -> { p.writeInt(3); p.writeInt(4); p.writeInt(1); p.writeInt(2);
            p.writeIntArray(new int[] {5, 6}); }));
        assertEquals(List.of(3, 4, true, 6), List.of(b.first, b.second, b.enabled, b.values[1]));
        // The ints run 1, 2, then countA 1, the array [7] and countB 0. The expected valuesB is
        // null and the next int, 1, becomes flagA, so no array is read after a count of 0. Then 2
        // and -1 both read as false.
        MultiIntParams m = read(9, plain(p -> { p.writeInt(1); p.writeInt(2); p.writeInt(1); p.writeIntArray(new int[] {7});
            p.writeInt(0); p.writeInt(1); p.writeInt(2); p.writeInt(-1); p.writeList(List.of(b)); }));
        IntArrayParams item = (IntArrayParams) m.items.get(0);
        assertEquals(List.of(1, 2, 1, 7, 0, true, false, false, 4, 5), List.of(m.first, m.second, m.countA, m.valuesA[0], m.countB,
                m.flagA, m.flagB, m.flagC, item.second, item.values[0]));
        assertNull(m.valuesB);
        // Type 21 reads a single string into the ParcelImpl item.
        assertEquals("it", ((ParcelImpl) read(21, plain(p -> p.writeString("it")))).item);
        // IntentRequest is read as code 5, an int 1, and then an Intent in the layout of its own
        // writeToParcel.
        IntentRequest ir = read(26, plain(p -> { p.writeInt(5); p.writeInt(1); new Intent("z").writeToParcel(p, 0); }));
        assertEquals(List.of(5, "z"), List.of(ir.code, ir.intent.getAction()));
        IntentSender is = new IntentSender((IBinder) new Binder());
        // SenderRequest reads the sender, a null parcelable as fillInIntent, and then the masks 3
        // and 4.
        SenderRequest sr = read(27, plain(p -> { p.writeParcelable(is, 0); p.writeParcelable(null, 0); p.writeInt(3); p.writeInt(4); }));
        assertEquals(List.of(is, 3, 4), List.of(sr.sender, sr.flagsMask, sr.flagsValues));
        assertNull(sr.fillInIntent);
        // When only a null parcelable is present, the test expects type 27 to fail with
        // NullPointerException rather than build an object.
        assertThrows(NullPointerException.class, () -> read(27, plain(p -> p.writeParcelable(null, 0))));
        ParcelHolder h = read(28, plain(p -> { p.writeParcelable(null, 0); p.writeInt(4); }));
        // A null super state read by type 28 is expected to become AbsSavedState.EMPTY_STATE, with
        // version 4 read after it.
        assertEquals(List.of(4, AbsSavedState.EMPTY_STATE), List.of(h.version, h.getSuperState()));
        assertTrue(read(29, plain(p -> p.writeParcelable(null, 0))) instanceof FallbackParcel);
    }

    @Test
    public void skipsUnknownKeepsDefaultsAndRejectsBadSizes() {
        // The unknown id 9 comes before field 1 and is skipped. Version is still read, and name
        // keeps its null default.
        Scope sp = read(5, obj(p -> { s(p, 9, "skip"); i(p, 1, 2); }));
        assertEquals(2, sp.version);
        assertNull(sp.name);
        // A FeatureEntry without field 3 keeps version -1.
        assertEquals(-1L, ((FeatureEntry) read(4, obj(p -> s(p, 1, "f")))).version);
        ExtendedRecord e = read(11, obj(p -> i(p, 1, 1)));
        // An ExtendedRecord with only field 1 keeps extra at -1 and code at 0.
        assertEquals(List.of(-1, 0), List.of(e.extra, e.code));
        // Null arrays come back as the shared DEFAULT_SCOPES and DEFAULT_FEATURES instances,
        // checked by identity, and null extras come back as an empty bundle. The null
        // callingPackage stays null.
        ServiceRequest r = roundTrip(new ServiceRequest(1, 2, 3, null, null, null, null, null, null, null, false, 0, false, null));
        assertSame(ServiceRequest.DEFAULT_SCOPES, r.scopes);
        assertSame(ServiceRequest.DEFAULT_FEATURES, r.features);
        assertSame(ServiceRequest.DEFAULT_FEATURES, r.extraFeatures);
        assertTrue(r.extras.isEmpty());
        assertNull(r.callingPackage);
        // A field 6 header of size 0 leaves grantedScopes null instead of an empty list.
        assertNull(((TokenData) read(0, obj(p -> ParcelWriter.writeFieldHeader(p, 6, 0)))).grantedScopes);

        // Field 3 of TokenData is a long, so an int written there gives the message "Expected size
        // 8 got 4 (0x4)".
        ParseException x = assertThrows(ParseException.class, () -> read(0, obj(p -> i(p, 3, 4))));
        assertTrue(x.getMessage().startsWith("Expected size 8 got 4 (0x4)"));
        // The outer header declares only 4 bytes, fewer than the field written after it, and the
        // test expects reading that field past the declared end to fail.
        Parcel past = plain(p -> { ParcelWriter.writeFieldHeader(p, 20293, 4); i(p, 1, 5); });
        assertThrows(ParseException.class, () -> read(14, past));
        // The header declares 40 bytes, but the parcel holds nothing after it.
        assertThrows(ParseException.class, () -> read(14, plain(p -> ParcelWriter.writeFieldHeader(p, 20293, 40))));
        // A field size of 0x7FFFFFF0 reaches far past the data and can overflow an int when added
        // to the position, and it must still raise ParseException.
        assertThrows(ParseException.class, () -> read(14, obj(p -> ParcelWriter.writeFieldHeader(p, 9, 0x7FFFFFF0))));
        // A header with id 7 where the 20293 framing is expected is rejected.
        assertThrows(ParseException.class, () -> read(14, plain(p -> ParcelWriter.writeFieldHeader(p, 7, 0))));
        // Field 1 of ConnectionOptions is an int, so a long with size 8 is rejected.
        assertThrows(ParseException.class, () -> read(14, obj(p -> l(p, 1, 5))));
    }
}
