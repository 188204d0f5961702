/*
 * Wraps one Object value under an int kind tag and exposes it through many unrelated interfaces:
 * platform-view touch and layout calls, text-input editing, camera option configuration,
 * scan-result accessors, image planes, a content provider client, a message channel, layout
 * measurements and a feature list. Each constructor picks the kind and stores the matching value,
 * and each method casts value to the one type it needs. Calling a method on a holder built for a
 * different value type throws ClassCastException. The kind field and value are the only state, and
 * apart from toString no method branches on kind. Kind 4 holders come from initPreviewConfig,
 * which also writes defaults into the camera config it is given.
 */
package app.lantalio;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import async.PendingResult;

import camera.BoundsTracker;
import camera.CameraInterface;
import camera.CameraUtils;
import camera.PreviewTarget;
import camera.PullResultParcelable;
import camera.Strings;
import camera.ValueBox;

import channels.EditingState;
import channels.InputConfig;
import channels.ResultCallback;
import channels.TouchEventData;
import channels.ViewCreateRequest;
import channels.ViewResizeRequest;

import com.google.android.gms.common.internal.BaseGmsClient;

import completion.CloseEvent;
import completion.CompletionSource;

import config.CameraConfig;
import config.CaptureSession;
import config.CaptureTemplate;
import config.Defaults;
import config.Feature;
import config.ImageBuilder;
import config.ImageProxy;
import config.Key;
import config.KeyResult;
import config.Keys;
import config.LockedValue;
import config.Metadata;
import config.RequestTag;
import config.ResultValue;
import config.SessionHelper;
import config.SessionImpl;

import convert.Converter;

import core.HostContext;
import core.OptionCallback;

import exec.Executor;

import functions.Mapper;

import futures.AsyncTransform;
import futures.FutureUtils;
import futures.ResultListener;

import image.Tracked;

import info.FontFamilyInfo;

import input.FocusState;
import input.InputState;
import input.TimeKey;

import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.ListenableEditingState;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformViewWrapper;
import io.flutter.plugin.platform.PlatformViewsController;

import ipc.BinderProxy;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.UUID;

import measure.SizeInfo;

import messaging.MessageChannel;

import messenger.CallbackHolder;
import messenger.ChannelListener;
import messenger.Message;
import messenger.ReplyCallback;
import messenger.SimpleRequest;

import model.IcingCorpus;
import model.ItemInfo;
import model.ModelDetails;
import model.NamePart;
import model.OptionInfo;
import model.SizeData;

import parcel.ParcelHelper;

import recycler.ItemLayoutParams;
import recycler.LayoutManager;
import recycler.TouchHandler;

import remote.Request;
import remote.Serializer;
import remote.Stub;
import remote.Wrapper;

import scan.Address;
import scan.Code;
import scan.Collection;
import scan.Details;
import scan.Item;
import scan.Option;
import scan.PersonName;
import scan.Record;
import scan.Region;
import scan.Size;
import scan.Snapshot;
import scan.Span;
import scan.Tag;

import scanning.DataSink;

import targets.Constants;

import tasks.Handle;

/**
 * A tagged holder whose interface methods are valid only when value holds the type that method
 * casts to; nothing checks the pairing before the cast.
 */
public final class TypedHolder implements CameraInterface, ResultListener, Metadata, Keys, TouchHandler, AsyncTransform, DataSink, Tracked, CallbackHolder, Executor, ChannelListener {
    /**
     * Tag chosen by the constructor; among these methods only toString reads it, showing a result
     * text for kind 8.
     */
    public int kind;
    /**
     * The wrapped object, cast by every method to the type it expects; it stays null after the
     * (int, boolean) constructor.
     */
    public Object value;

    /**
     * The flag is ignored and value stays null, so any method that dereferences value throws
     * NullPointerException on such a holder.
     */
    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The client is unstable and may be null when no provider serves the uri; query and close both
     * check for null before using it.
     */
    public TypedHolder(Context context, Uri uri) {
        kind = 25;
        value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Copies the list into a new ArrayList so later changes to the caller's list are not seen; the
     * feature lookups cast value back to ArrayList.
     */
    public TypedHolder(List list) {
        kind = 9;
        value = new ArrayList<>(list);
    }

    public TypedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The first argument is ignored; only kind and content are kept.
     */
    public TypedHolder(Object o, int kind, Object content) {
        this.kind = kind;
        value = content;
    }

    /**
     * Only the converter is kept; wrapList later casts value back to Converter, and both ints are
     * ignored.
     */
    public TypedHolder(Converter converter, int first, int second) {
        kind = 14;
        value = converter;
    }

    public TypedHolder(Set set) {
        kind = 0;
        value = new HashMap<>();

        // Each element must be a Registration; a null element makes getClass throw
        // NullPointerException before anything is put.
        for (Registration registration : (Set<Registration>) set) {
            HashMap map = (HashMap) value;
            registration.getClass();
            // Every entry uses the same Registrant.class key, so each put replaces the last and
            // the map ends with one entry holding the instance seen last in the set's iteration
            // order, or stays empty for an empty set.
            map.put(Registrant.class, registration.instance);
        }
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kinds 7, 10, 22 and 23 get a fresh container; every other kind falls through to the
        // preview setup, which resets kind to 4, so new TypedHolder(5) ends with kind 4.
        switch (kind) {
            case 7:
                {
                    // The lock object is created here and handed to LockedValue, so each holder of
                    // kind 7 has its own lock.
                    Object lock = new Object();
                    value = new LockedValue(lock);
                    return;
                }
            case 10:
                value = new SparseIntArray();
                return;
            case 22:
                // Nests a kind-23 holder so value.value is a CloseEvent; completeNested depends on
                // exactly this two-level shape.
                value = new TypedHolder(23);
                return;
            case 23:
                value = new CloseEvent();
                return;
            default:
                initPreviewConfig(ImageProxy.create());
                return;
        }
    }

    /**
     * Expects holder.value to be the ArrayList of Feature from the list constructor; joins the
     * simple class names with " | ", so features of classes A and B give "A | B", and an empty
     * list gives "".
     */
    public static String describeFeatures(TypedHolder holder) {
        ArrayList names = new ArrayList<>();
        Iterator features = ((ArrayList) holder.value).iterator();

        while (features.hasNext()) {
            names.add(((Feature) features.next()).getClass().getSimpleName());
        }

        StringBuilder builder = new StringBuilder();
        Iterator iterator = names.iterator();

        // The separator is written only while another name follows, so no trailing " | " is
        // produced.
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(" | ");
            }
        }

        return builder.toString();
    }

    /**
     * Counts only complete rows for a positive perRow: with count 7 and perRow 3, column goes
     * 1,2,3 then resets twice, leaving one item in column 1, so rows is 2 and the final test (2 >
     * 3) adds nothing.
     */
    public static int computeRowCount(int count, int perRow) {
        int column = 0;
        int rows = 0;
        for (int i = 0; i < count; i++) {
            if (++column == perRow) {
                rows++;
                column = 0;
            } else if (column > perRow) {
                rows++;
                column = 1;
            }
        }
        // For a positive perRow column is always below perRow after the loop, so the extra row is
        // added only when perRow is zero or negative.
        return column + 1 > perRow ? rows + 1 : rows;
    }

    /**
     * Rebuilds a MotionEvent for a wrapped platform view from a message whose fields arrive as
     * boxed lists, first retiring the tracked original event with the same id; ids with neither a
     * wrapper nor a platform view only get logged.
     */
    public void dispatchTouchEvent(TouchEventData event) {
        PlatformViewsController controller = (PlatformViewsController) this.value;
        // Density converts logical coordinates from the message into physical pixels for the
        // length and position fields below.
        float density = controller.context.getResources().getDisplayMetrics().density;
        int viewId = event.viewId;
        if (controller.hasViewWrapper(viewId)) {
            PlatformViewWrapper target = controller.viewWrappers.get(viewId);
            TimeKey key = new TimeKey(event.motionEventId);
            PriorityQueue queue;
            LongSparseArray events;
            long id;
            // Drops tracked events that are older than this one.
            while (true) {
                // The tracker pairs a PriorityQueue of event ids, smallest first, with a
                // LongSparseArray from id to the stored MotionEvent; both must be trimmed together
                // so no id outlives its event.
                Pair tracker = controller.motionEventTracker;
                queue = (PriorityQueue) tracker.first;
                boolean empty = queue.isEmpty();
                events = (LongSparseArray) tracker.second;
                id = key.id;
                // Example: queue [3, 5, 8] and id 5 polls 3 and removes its event, then stops
                // because the head 5 is not below 5.
                if (empty || (Long) queue.peek() >= id) {
                    break;
                }
                events.remove((Long) queue.poll());
            }
            // Consumes the matching id so it is not handled again; if the id was never tracked the
            // queue is left unchanged.
            if (!queue.isEmpty() && ((Long) queue.peek()).longValue() == id) {
                queue.poll();
            }
            // The event is read and then removed, so each recorded event can be fetched at most
            // once.
            MotionEvent trackedEvent = (MotionEvent) events.get(id);
            events.remove(id);
            List coordsData = (List) event.pointerCoords;
            ArrayList coordsList = new ArrayList<>();
            // Each entry is a list of nine Doubles in fixed order: orientation, pressure, size,
            // toolMajor, toolMinor, touchMajor, touchMinor, x, y.
            for (List data : (List<List>) coordsData) {
                MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
                coords.orientation = (float) ((Double) data.get(0)).doubleValue();
                coords.pressure = (float) ((Double) data.get(1)).doubleValue();
                coords.size = (float) ((Double) data.get(2)).doubleValue();
                // The first three fields are ratios and stay unscaled; lengths and positions are
                // multiplied, so x = 10.5 at density 2.0 becomes 21.0.
                coords.toolMajor = (float) ((Double) data.get(3) * density);
                coords.toolMinor = (float) ((Double) data.get(4) * density);
                coords.touchMajor = (float) ((Double) data.get(5) * density);
                coords.touchMinor = (float) ((Double) data.get(6) * density);
                coords.x = (float) ((Double) data.get(7) * density);
                coords.y = (float) ((Double) data.get(8) * density);
                coordsList.add(coords);
            }
            int pointerCount = event.pointerCount;
            // The array is presized to pointerCount; if the lists hold more entries, toArray
            // allocates a larger array, and if fewer, the unused slots stay null.
            MotionEvent.PointerCoords[] pointerCoords = (MotionEvent.PointerCoords[]) coordsList.toArray(new MotionEvent.PointerCoords[pointerCount]);
            List propertiesData = (List) event.pointerProperties;
            ArrayList propertiesList = new ArrayList<>();
            for (List data : (List<List>) propertiesData) {
                MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
                properties.id = (Integer) data.get(0);
                properties.toolType = (Integer) data.get(1);
                propertiesList.add(properties);
            }
            MotionEvent.PointerProperties[] pointerProperties = (MotionEvent.PointerProperties[]) propertiesList.toArray(new MotionEvent.PointerProperties[pointerCount]);
            MotionEvent.obtain(event.downTime.longValue(), event.eventTime.longValue(), event.action, event.pointerCount, pointerProperties, pointerCoords, event.metaState, event.buttonState, event.xPrecision, event.yPrecision, event.deviceId,
                    event.edgeFlags, event.source, event.flags);
            target.getClass();
            return;
        }
        // A view present in platformViews without a wrapper throws ClassCastException rather than
        // falling through to the log line.
        if (controller.platformViews.get(viewId) != null) {
            throw new ClassCastException();
        }
        Log.e("PlatformViewsController", "Sending touch to an unknown view with id: " + viewId);
    }

    public void resizePlatformView(ViewResizeRequest request) {
        PlatformViewsController controller = (PlatformViewsController) this.value;
        // The requested size is in logical units and is turned into physical pixels before any
        // lookup.
        int width = controller.toPhysicalPixels(request.width);
        int height = controller.toPhysicalPixels(request.height);
        int viewId = request.viewId;
        if (controller.hasViewWrapper(viewId)) {
            PlatformViewWrapper target = controller.viewWrappers.get(viewId);
            TextInputPlugin plugin = controller.textInputPlugin;
            if (plugin != null) {
                // When text input currently targets a virtual-display platform view, the input
                // connection is locked during the resize.
                if (plugin.inputTarget.type == InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
                    plugin.inputConnectionLocked = true;
                }
                target.getClass();
            }
            target.getClass();
            if (width == 0 && height == 0) {
                throw null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                throw null;
            }
            throw null;
        }
        if (controller.platformViews.get(viewId) != null) {
            throw new ClassCastException();
        }
        Log.e("PlatformViewsController", "Resizing unknown platform view with id: " + viewId);
    }

    /**
     * Validation runs in a fixed order, ensureValidRequest, then a duplicate id, then the texture
     * registry, then the attached view, and each failure throws IllegalStateException naming the
     * view id.
     */
    public void createPlatformView(ViewCreateRequest request) {
        PlatformViewsController controller = (PlatformViewsController) this.value;
        PlatformViewsController.ensureValidRequest(controller, request);
        int viewId = request.viewId;
        // A view id that already has a parent entry counts as created, so a second create for the
        // same id throws here.
        if (controller.platformViewParents.get(viewId) != null) {
            throw new IllegalStateException(Strings.concat("Trying to create an already created platform view, view id: ",
                    viewId));
        }
        if (controller.textureRegistry == null) {
            throw new IllegalStateException(Strings.concat("Texture registry is null. This means that platform views controller was detached, view id: ",
                    viewId));
        }
        if (controller.flutterView == null) {
            throw new IllegalStateException(Strings.concat("Flutter view is null. This means the platform views controller doesn't have an attached view, view id: ",
                    viewId));
        }
        controller.createPlatformView(request);
        throw null;
    }

    public void setLayoutDirection(int viewId, int direction) {
        // Only View.LAYOUT_DIRECTION_LTR and LAYOUT_DIRECTION_RTL are accepted. The check runs
        // before the lookup, so a bad value throws even for an unknown view id.
        if (direction != View.LAYOUT_DIRECTION_LTR && direction != View.LAYOUT_DIRECTION_RTL) {
            throw new IllegalStateException("Trying to set unknown direction value: " + direction + "(view id: " + viewId + ")");
        }
        PlatformViewsController controller = (PlatformViewsController) this.value;
        // A wrapped view only logs; a known view without a wrapper throws ClassCastException, and
        // any other id logs as unknown.
        if (controller.hasViewWrapper(viewId)) {
            controller.viewWrappers.get(viewId).getClass();
            Log.e("PlatformViewsController", "Setting direction to a null view with id: " + viewId);
            return;
        }
        if (controller.platformViews.get(viewId) != null) {
            throw new ClassCastException();
        }
        Log.e("PlatformViewsController", "Setting direction to an unknown view with id: " + viewId);
    }

    public void disposePlatformView(int viewId) {
        // The log line is reached only when checkAbsent returns normally for the looked-up view.
        CameraUtils.checkAbsent(((PlatformViewsController) this.value).platformViews.get(viewId));
        Log.e("PlatformViewsController", "Disposing unknown platform view with id: " + viewId);
    }

    public void clearFocus(int viewId) {
        PlatformViewsController controller = (PlatformViewsController) this.value;
        // Same lookup order as setLayoutDirection: wrapped view, then registered view, then
        // unknown id.
        if (controller.hasViewWrapper(viewId)) {
            controller.viewWrappers.get(viewId).getClass();
            Log.e("PlatformViewsController", "Clearing focus on a null view with id: " + viewId);
            return;
        }
        if (controller.platformViews.get(viewId) != null) {
            throw new ClassCastException();
        }
        Log.e("PlatformViewsController", "Clearing focus on an unknown view with id: " + viewId);
    }

    /**
     * Returns true if any feature's class equals type or is a subclass of it; an empty list
     * returns false.
     */
    public boolean hasInstanceOf(Class type) {
        Iterator iterator = ((ArrayList) this.value).iterator();

        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!type.isAssignableFrom(((Feature) iterator.next()).getClass()));

        return true;
    }

    public Feature getFeature(Class type) {
        // Unlike hasInstanceOf, this matches the exact class only, so a subclass instance is
        // skipped; the first match in list order wins and null means none.
        for (Feature feature : (ArrayList<Feature>) value) {
            if (feature.getClass() == type) {
                return feature;
            }
        }
        return null;
    }

    public ArrayList getFeatures(Class type) {
        ArrayList list = new ArrayList<>();
        // Collects every feature assignable to type in list order; no match yields an empty list,
        // never null.
        for (Feature feature : (ArrayList<Feature>) value) {
            if (type.isAssignableFrom(feature.getClass())) {
                list.add(feature);
            }
        }
        return list;
    }

    /**
     * Switches the text input plugin to a new framework client; the old client is cleared first so
     * its state does not leak into the new one.
     */
    public void connectInputConnection(int clientId, InputConfig config) {
        TextInputPlugin plugin = (TextInputPlugin) this.value;
        plugin.clearTextInputClient();
        plugin.configuration = config;
        plugin.inputTarget = new FocusState(InputTargetType.FRAMEWORK_CLIENT, clientId);
        // The listener is removed from the old editable before it is replaced, so the discarded
        // editable can no longer call back into the plugin.
        plugin.editable.removeEditingStateListener(plugin);
        ValueBox autofill;
        // Seeds the new editable from the autofill entry's editing state when autofill is
        // configured, otherwise from null.
        plugin.editable = new ListenableEditingState((autofill = config.autofill) != null ? (EditingState) autofill.content : null, plugin.view);
        plugin.updateAutofillConfiguration(config);
        // Marks input for restart so the next setEditingState calls restartInput even if the
        // composing region matches.
        plugin.restartInputPending = true;
        if (plugin.inputTarget.type == InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            plugin.inputConnectionLocked = false;
        }
        // Drops the last reported caret bounds so a rectangle from the previous client is not
        // reused.
        plugin.lastClientRect = null;
        plugin.editable.addEditingStateListener(plugin);
    }

    public void setEditingState(EditingState state) {
        TextInputPlugin plugin = (TextInputPlugin) this.value;
        InputState view = plugin.view;
        // Input is restarted only when the composing region's text changed.
        if (!plugin.restartInputPending) {
            // Only a previous state with a non-empty composing region (start at least 0 and end
            // above start) can set the flag; otherwise it stays false.
            EditingState previous = plugin.lastKnownEditingState;
            if (previous != null) {
                int start = previous.composingStart;
                if (start >= 0) {
                    int end = previous.composingEnd;
                    if (end > start) {
                        int length = end - start;
                        int newEnd = state.composingEnd;
                        int newStart = state.composingStart;
                        boolean changed = true;
                        // Regions of different length count as changed; equal lengths are compared
                        // character by character, so previous "hello" with region 1..3 ("el") and
                        // new "xelo" with region 1..3 ("el") leave the flag false.
                        if (length == newEnd - newStart) {
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    changed = false;
                                    break;
                                }
                                if (previous.text.charAt(i + start) != state.text.charAt(i + newStart)) {
                                    break;
                                }
                                i++;
                            }
                        }
                        plugin.restartInputPending = changed;
                    }
                }
            }
        }

        // Stored before the editable is updated, so the next call compares against this state.
        plugin.lastKnownEditingState = state;
        plugin.editable.setEditingState(state);
        // The flag is cleared right after restarting so one change causes exactly one restart.
        if (plugin.restartInputPending) {
            plugin.inputMethodManager.restartInput(view);
            plugin.restartInputPending = false;
        }
    }

    public void setInputFocus(int viewId, boolean virtualDisplay) {
        TextInputPlugin plugin = (TextInputPlugin) this.value;
        // A virtual-display target needs the plugin's own view focused and input restarted at
        // once, which also clears any pending restart.
        if (virtualDisplay) {
            View view = plugin.view;
            view.requestFocus();
            plugin.inputTarget = new FocusState(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, viewId);
            plugin.inputMethodManager.restartInput(view);
            plugin.restartInputPending = false;
        } else {
            plugin.getClass();
            plugin.inputTarget = new FocusState(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, viewId);
            // For a physical-display view the last connection is dropped so the next connection is
            // created fresh.
            plugin.lastInputConnection = null;
        }
    }

    public TypedHolder(ImageProxy config) {
        initPreviewConfig(config);
    }

    // Fills in the preview defaults of the given config.
    private void initPreviewConfig(ImageProxy config) {
        kind = 4;
        value = config;
        Object targetName = null;
        Object targetClass = null;

        try {
            // An IllegalArgumentException from the lookup is swallowed, leaving the target class
            // null as if it were unset.
            targetClass = config.retrieveOption(Constants.TARGET_CLASS);
        } catch (IllegalArgumentException e) {
        }

        Class type = (Class) targetClass;
        // Only an unset target or PreviewTarget itself is accepted; any other class aborts before
        // the config is changed.
        if (type != null && !type.equals(PreviewTarget.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + type);
        }

        ((ImageProxy) this.value).insertOption(CaptureSession.TEMPLATE_TYPE, CaptureTemplate.PREVIEW);
        ImageProxy current = (ImageProxy) this.value;
        current.insertOption(Constants.TARGET_CLASS, PreviewTarget.class);

        try {
            targetName = current.retrieveOption(Constants.TARGET_NAME);
        } catch (IllegalArgumentException e) {
        }

        // A name is generated only when none was set, as the target's canonical class name, a dash
        // and a random UUID, so an explicit name is kept.
        if (targetName == null) {
            String name = PreviewTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((ImageProxy) this.value).insertOption(Constants.TARGET_NAME, name);
        }

        // DEFAULT_VALUE (-1) stands for unset, both when the option is absent and when it holds
        // -1, and in either case mode becomes 2. A stored value that is not an Integer throws
        // ClassCastException.
        Object mode = Defaults.DEFAULT_VALUE;
        try {
            mode = config.retrieveOption(CameraConfig.MODE);
        } catch (IllegalArgumentException e) {
        }
        if (((Integer) mode).intValue() == Defaults.DEFAULT_VALUE) {
            config.insertOption(CameraConfig.MODE, 2);
        }
    }

    public void setViewOffset(int viewId, double top, double left) {
        PlatformViewsController controller = (PlatformViewsController) this.value;
        if (controller.hasViewWrapper(viewId)) {
            return;
        }
        Log.e("PlatformViewsController", "Setting offset for unknown platform view with id: " + viewId);
    }

    public void applyEditingTransform(double width, double height, double[] transform) {
        TextInputPlugin plugin = (TextInputPlugin) this.value;
        plugin.getClass();
        double[] bounds = new double[4];
        // Indices 3 and 7 are the perspective terms and 15 the w term, as in a 4x4 column-major
        // matrix; the transform counts as affine only when they are 0, 0 and 1.
        boolean affine = transform[3] == 0.0D && transform[7] == 0.0D && transform[15] == 1.0D;
        double translateX = transform[12];
        double perspective = transform[15];
        // Bounds are kept as [minX, maxX, minY, maxY], all seeded from the projected origin
        // (translation divided by w) before the other three corners are added.
        bounds[0] = bounds[1] = translateX / perspective;
        bounds[2] = bounds[3] = transform[13] / perspective;
        // The tracker shares this bounds array, so each include call below widens the same four
        // values that build the rectangle.
        BoundsTracker tracker = new BoundsTracker(affine, transform, bounds);
        tracker.include(width, 0.0D);
        tracker.include(width, height);
        tracker.include(0.0D, height);
        float density = plugin.view.getContext().getResources().getDisplayMetrics().density;
        double scale = density;
        // Left and top are truncated while right and bottom are rounded up, so with density 2.0
        // and x bounds 10.3 to 20.2 the rectangle spans 20 to 41 and still covers the fractional
        // edge.
        plugin.lastClientRect = new Rect((int) (bounds[0] * scale), (int) (bounds[2] * scale), (int) Math.ceil(bounds[1] * scale),
                (int) Math.ceil(bounds[3] * scale));
    }

    @Override
    public byte[] getRawBytes() {
        return ((Snapshot) this.value).rawBytes;
    }

    @Override
    public Handle makeTaskQueue() {
        SimpleRequest options = new SimpleRequest();
        return ((MessageChannel) this.value).makeTaskQueue(options);
    }

    @Override
    public void onMethodCall(Pair call, ResultCallback result) {
        if ("check".equals(call.first)) {
            // Only the method name "check" is handled; every other name is answered with
            // notImplemented.
            result.success(((HostContext) this.value).check());
        } else {
            result.notImplemented();
        }
    }

    @Override
    public Point[] getCornerPoints() {
        return ((Snapshot) this.value).cornerPoints;
    }

    @Override
    public int getParentStart() {
        return ((LayoutManager) this.value).paddingStart();
    }

    @Override
    public int getParentEnd() {
        LayoutManager manager = (LayoutManager) this.value;
        // The end boundary is the layout height less the end padding.
        return manager.height - manager.paddingEnd();
    }

    @Override
    public View getChild(int index) {
        return ((LayoutManager) this.value).childAt(index);
    }

    @Override
    public int getFormat() {
        return ((Snapshot) this.value).format;
    }

    public void ensureUnset() {
        // getConfig always returns the fixed EMPTY_BUNDLE, so this test reads that bundle, not
        // value, and throws ClassCastException if the reserved option is set there.
        if (this.getConfig().retrieveOptionOrDefault(Keys.RESERVED_OPTION, null) != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public ItemInfo getItem() {
        Item item = ((Snapshot) this.value).item;
        if (item != null) {
            return new ItemInfo(item.type, item.address, item.subject, item.body);
        }
        return null;
    }

    @Override
    public SizeInfo getSpan() {
        Span span = ((Snapshot) this.value).span;
        if (span != null) {
            return new SizeInfo(span.start, span.end, false);
        }
        return null;
    }

    @Override
    public Rect getBoundingBox() {
        Snapshot snapshot = (Snapshot) this.value;
        // Null corner points give null; otherwise the box is the min and max over all points, so
        // (1,5) and (4,2) give Rect(1, 2, 4, 5).
        if (snapshot.cornerPoints != null) {
            int i = 0;
            int right = Integer.MIN_VALUE;
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            while (true) {
                Point[] points = snapshot.cornerPoints;
                if (i >= points.length) {
                    // An empty point array leaves the sentinels in place and yields
                    // Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
                    return new Rect(left, top, right, bottom);
                }
                Point point = points[i];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
                i++;
            }
        }
        return null;
    }

    @Override
    public Set getPriorities(Key key) {
        // This and the other option reads below delegate to CameraUtils with this holder, so their
        // results depend on how CameraUtils reads the holder's options.
        return CameraUtils.getPriorities(this, key);
    }

    @Override
    public Object retrieveOptionWithPriority(Key key, KeyResult priority) {
        return CameraUtils.retrieveOptionWithPriority(this, key, priority);
    }

    /**
     * Valid only for a holder built with kind 22, whose value is a nested holder wrapping a
     * CloseEvent; it completes that event with a null result.
     */
    public void completeNested() {
        ((CloseEvent) ((TypedHolder) this.value).value).finish(null);
    }

    @Override
    public void onFailure(Throwable error) {
        // Closing the pulled result is the only reaction to failure; the failure cause itself is
        // not used.
        try {
            ((PullResultParcelable) this.value).close();
        } catch (Throwable thrown) {
            // Any throwable from close, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getRowStride() {
        return ((Image.Plane) this.value).getRowStride();
    }

    @Override
    public Object retrieveOptionOrDefault(Key key, Object defaultValue) {
        return CameraUtils.retrieveOptionOrDefault(this, key, defaultValue);
    }

    @Override
    public CaptureSession buildSession() {
        return new SessionImpl(SessionHelper.from((ImageProxy) this.value));
    }

    @Override
    public RequestTag getConfig() {
        // Returns the same shared constant for every holder, whatever value holds.
        return SessionHelper.EMPTY_BUNDLE;
    }

    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.value).getBuffer();
    }

    @Override
    public int getValueType() {
        return ((Snapshot) this.value).valueType;
    }

    @Override
    public Set listOptions() {
        return CameraUtils.listOptions(this);
    }

    @Override
    public FontFamilyInfo getRecord() {
        Record record = ((Snapshot) this.value).record;
        TypedHolder end = null;
        if (record == null) {
            return null;
        }
        Address startAddress = record.start;
        TypedHolder start;
        if (startAddress == null) {
            start = null;
        } else {
            // Start and end addresses are wrapped as kind-13 holders around their raw values; a
            // missing address becomes null instead of an empty holder.
            start = new TypedHolder(startAddress.rawValue, 13);
        }
        Address endAddress = record.end;
        if (endAddress != null) {
            end = new TypedHolder(endAddress.rawValue, 13);
        }
        return new FontFamilyInfo(record.summary, record.description, record.location, record.organizer, record.status, start, end);
    }

    @Override
    public ImageBuilder getImageBuilder() {
        return (ImageProxy) this.value;
    }

    @Override
    public ModelDetails getDetails() {
        Details details = ((Snapshot) this.value).details;
        if (details == null) {
            return null;
        }
        return new ModelDetails(details.documentType, details.firstName, details.middleName, details.lastName, details.gender, details.street,
                details.city, details.state, details.zip, details.licenseNumber, details.issueDate, details.expiryDate, details.birthDate,
                details.issuingCountry);
    }

    @Override
    public String getRawValue() {
        return ((Snapshot) this.value).rawValue;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException for any non-null result that is not Void; null passes
        // and is ignored.
        Void ignored = (Void) result;
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane) this.value).getPixelStride();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.value;
        if (client == null) {
            return null;
        }
        try {
            // The selection fixes one placeholder, so selectionArgs should hold one value; a
            // RemoteException is logged and turned into a null cursor.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public SizeData getSize() {
        Size size = ((Snapshot) this.value).size;
        if (size != null) {
            return new SizeData(size.message, size.number);
        }
        return null;
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.value;
        if (client != null) {
            // Releases the provider client; a holder whose client was never acquired does nothing.
            client.release();
        }
    }

    @Override
    public void setHandlerOnQueue(String channel, Message handler, Handle queue) {
        ((MessageChannel) this.value).setHandlerOnQueue(channel, handler, queue);
    }

    /**
     * Same as setHandlerOnQueue with a null task queue.
     */
    @Override
    public void setHandler(String channel, Message handler) {
        ((MessageChannel) this.value).setHandlerOnQueue(channel, handler, null);
    }

    @Override
    public String getDisplayValue() {
        return ((Snapshot) this.value).displayValue;
    }

    @Override
    public void sendWithReply(String channel, ByteBuffer message, ReplyCallback callback) {
        ((MessageChannel) this.value).sendWithReply(channel, message, callback);
    }

    /**
     * Sends through sendWithReply with a null callback, so no reply is delivered.
     */
    @Override
    public void sendMessage(String channel, ByteBuffer message) {
        ((MessageChannel) this.value).sendWithReply(channel, message, null);
    }

    @Override
    public Object retrieveOption(Key key) {
        return CameraUtils.retrieveOption(this, key);
    }

    @Override
    public void findOptions(OptionCallback callback) {
        CameraUtils.findOptions(this, callback);
    }

    @Override
    public KeyResult getOptionPriority(Key key) {
        return CameraUtils.getOptionPriority(this, key);
    }

    @Override
    public int getChildEnd(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutManager) this.value).getClass();
        // The child's end includes its bottom decoration inset and bottom margin, so bottom 200,
        // inset 4 and margin 8 give 212.
        return view.getBottom() + layoutParams.insets.bottom + layoutParams.bottomMargin;
    }

    @Override
    public NamePart getTag() {
        Tag tag = ((Snapshot) this.value).tag;
        if (tag != null) {
            return new NamePart(tag.ssid, tag.encryptionType, tag.password);
        }
        return null;
    }

    @Override
    public IcingCorpus getCode() {
        Code code = ((Snapshot) this.value).code;
        if (code != null) {
            return new IcingCorpus(code.number, code.type);
        }
        return null;
    }

    @Override
    public int getChildStart(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutManager) this.value).getClass();
        // Mirrors getChildEnd: top 100 with inset 4 and margin 8 gives 88.
        return view.getTop() - layoutParams.insets.top - layoutParams.topMargin;
    }

    @Override
    public void accept(Object client, Object completion) {
        // Both arguments are cast, so a client that is not a Request or a completion that is not a
        // CompletionSource throws ClassCastException before anything is written.
        BaseGmsClient request = (Request) client;
        CompletionSource source = (CompletionSource) completion;
        Wrapper wrapper = new Wrapper(source, 1);
        BinderProxy proxy = (Stub) request.getService();
        Serializer serializer = (Serializer) this.value;
        // Writes the interface token, a binder wrapping the completion source, the serializer and
        // a null binder in that order, since the receiving side reads the parcel in the order it
        // was written.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        ParcelHelper.writeBinder(parcel, wrapper);
        ParcelHelper.writeParcelable(parcel, serializer);
        parcel.writeStrongBinder(null);
        proxy.transact(parcel, 2);
    }

    @Override
    public SizeInfo getRegion() {
        Region region = ((Snapshot) this.value).region;
        if (region != null) {
            return new SizeInfo(region.start, region.end, false);
        }
        return null;
    }

    @Override
    public PendingResult apply(Object input) {
        // The mapper runs synchronously on the caller's thread, so an exception it throws escapes
        // apply instead of being held in the returned future.
        return FutureUtils.immediate(((Mapper) this.value).apply(input));
    }

    public CloseEvent wrapList(Object data) {
        List list = (List) data;
        ((Converter) this.value).getClass();
        CloseEvent task = new CloseEvent();
        // The returned event already holds the input list as its result; the converter is not
        // applied to it.
        task.setResult(list);
        return task;
    }

    @Override
    public FontFamilyInfo getCollection() {
        Collection collection = ((Snapshot) this.value).collection;
        FontFamilyInfo personInfo = null;
        if (collection == null) {
            return null;
        }
        PersonName name = collection.name;
        if (name != null) {
            personInfo = new FontFamilyInfo(name.formattedName, name.pronunciation, name.prefix, name.first, name.middle, name.last, name.suffix);
        }

        ArrayList codeList = new ArrayList<>();
        Code[] codes = collection.codes;
        // Null arrays become empty lists and null entries inside the arrays are skipped, so list
        // sizes can be smaller than the source arrays.
        if (codes != null) {
            for (int i = 0; i < codes.length; i++) {
                Code code = codes[i];
                if (code != null) {
                    codeList.add(new IcingCorpus(code.number, code.type));
                }
            }
        }

        ArrayList itemList = new ArrayList<>();
        Item[] items = collection.items;
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                Item item = items[i];
                if (item != null) {
                    itemList.add(new ItemInfo(item.type, item.address, item.subject, item.body));
                }
            }
        }

        String[] links = collection.links;
        // Present links become a fixed-size list view over the array, while absent links give a
        // new mutable ArrayList.
        List linkList = links != null ? Arrays.asList(links) : new ArrayList<>();

        ArrayList optionList = new ArrayList<>();
        Option[] options = collection.options;
        if (options != null) {
            for (int i = 0; i < options.length; i++) {
                Option option = options[i];
                if (option != null) {
                    optionList.add(new OptionInfo(option.type, option.lines));
                }
            }
        }

        return new FontFamilyInfo(personInfo, collection.organization, collection.title, codeList, itemList, linkList, optionList);
    }

    @Override
    public boolean containsOption(Key key) {
        return CameraUtils.containsOption(this, key);
    }

    @Override
    public String toString() {
        // Only kind 8 gets a custom text, showing the ResultValue as "[Result: <Value: ...>]"; all
        // other kinds use the default Object text.
        switch (this.kind) {
            case 8:
                {
                    String text = "Value: " + (ResultValue) this.value;
                    return "[Result: <" + text + ">]";
                }
            default:
                return super.toString();
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked ones included, is
     * thrown without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...), though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
