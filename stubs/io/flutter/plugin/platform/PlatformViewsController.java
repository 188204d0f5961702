// Stand-in for the engine's platform views controller: the views it shows, its parents and the
// motion events it tracks, as TypedHolder reads them.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import channels.ViewCreateRequest;

import com.google.android.gms.internal.auth.m_2;

import io.flutter.plugin.editing.TextInputPlugin;

import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.function.BiFunction;

public class PlatformViewsController {
    public Context b;
    // The engine's view; null while detached.
    public View c;
    // The texture registry; null while detached.
    public Object d;
    public TextInputPlugin e;
    // Views shown by this controller, by id.
    public final SparseArray<p_2> h = new SparseArray<>();
    // Views shown on another path, by id.
    public final SparseArray<Object> j = new SparseArray<>();
    // Parent wrappers of the views, by id.
    public final SparseArray<i_2> m = new SparseArray<>();
    // S: ids of tracked motion events (PriorityQueue<Long>); T: the events by id.
    public final m_2 s = new m_2(new PriorityQueue<Long>(), new LongSparseArray<MotionEvent>());
    // View factories by view type.
    public final HashMap<String, BiFunction<Context, Integer, View>> factories = new HashMap<>();

    public PlatformViewsController(Context context) {
        b = context;
    }

    public boolean h(int id) {
        return h.get(id) != null;
    }

    // Logical pixels to physical ones.
    public int g(double logical) {
        return (int) Math.round(logical * b.getResources().getDisplayMetrics().density);
    }

    public p_2 b(ViewCreateRequest request) {
        BiFunction<Context, Integer, View> factory = factories.get(request.viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + request.viewType);
        }
        return new p_2(factory.apply(b, request.viewId));
    }

    public static void a(PlatformViewsController controller, ViewCreateRequest request) {
        if (request.viewId < 0) {
            throw new IllegalStateException("Trying to create a platform view with a negative id: " + request.viewId);
        }
    }
}
