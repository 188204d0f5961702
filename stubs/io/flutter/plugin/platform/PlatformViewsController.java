// Stand-in for the engine's platform views controller: the views it shows, its parents and the
// motion events it tracks, as TypedHolder reads them.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import channels.ViewCreateRequest;

import io.flutter.plugin.editing.TextInputPlugin;

import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.function.BiFunction;

public class PlatformViewsController {
    public Context context;
    // The engine's view; null while detached.
    public View flutterView;
    // The texture registry; null while detached.
    public Object textureRegistry;
    public TextInputPlugin textInputPlugin;
    // Views shown by this controller, by id.
    public final SparseArray<PlatformViewWrapper> viewWrappers = new SparseArray<>();
    // Views shown on another path, by id.
    public final SparseArray<Object> platformViews = new SparseArray<>();
    // Parent wrappers of the views, by id.
    public final SparseArray<PlatformViewParent> platformViewParents = new SparseArray<>();
    // first: ids of tracked motion events (PriorityQueue<Long>); second: the events by id.
    public final Pair<PriorityQueue<Long>, LongSparseArray<MotionEvent>> motionEventTracker = new Pair<>(new PriorityQueue<Long>(), new LongSparseArray<MotionEvent>());
    // View factories by view type.
    public final HashMap<String, BiFunction<Context, Integer, View>> factories = new HashMap<>();

    public PlatformViewsController(Context context) {
        this.context = context;
    }

    public boolean hasViewWrapper(int id) {
        return viewWrappers.get(id) != null;
    }

    // Logical pixels to physical ones.
    public int toPhysicalPixels(double logical) {
        return (int) Math.round(logical * context.getResources().getDisplayMetrics().density);
    }

    public PlatformViewWrapper createPlatformView(ViewCreateRequest request) {
        BiFunction<Context, Integer, View> factory = factories.get(request.viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + request.viewType);
        }
        return new PlatformViewWrapper(factory.apply(context, request.viewId));
    }

    public static void ensureValidRequest(PlatformViewsController controller, ViewCreateRequest request) {
        if (request.viewId < 0) {
            throw new IllegalStateException("Trying to create a platform view with a negative id: " + request.viewId);
        }
    }
}
