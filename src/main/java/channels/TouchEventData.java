/*
 * An immutable carrier for one touch event's fields as received for a platform view. The
 * constructor copies each argument into a public final field without checking it.
 */
package channels;

import java.util.List;

/**
 * A touch for a platform view, as the framework sends it. Each pointerCoords entry holds nine
 * doubles (orientation, pressure, size, toolMajor, toolMinor, touchMajor, touchMinor, x, y) and
 * each pointerProperties entry two Integers (id, toolType).
 */
public final class TouchEventData {
    /**
     * The platform view this touch is addressed to.
     */
    public final int viewId;
    public final long motionEventId;
    /**
     * Both lists are stored as given, not copied, so later changes made by the sender still show
     * through.
     */
    public final List<List<Double>> pointerCoords;
    public final List<List<Integer>> pointerProperties;
    /**
     * pointerCount is stored on its own and is never checked here against the sizes of the lists.
     */
    public final int pointerCount;
    /**
     * Both times stay as Number; readers must convert them to a primitive themselves.
     */
    public final Number downTime;
    public final Number eventTime;
    public final int action;
    public final int metaState;
    public final int buttonState;
    /**
     * The precisions are floats, unlike the double values in pointerCoords.
     */
    public final float xPrecision;
    public final float yPrecision;
    public final int deviceId;
    public final int edgeFlags;
    public final int source;
    public final int flags;

    public TouchEventData(int viewId, long motionEventId, List<List<Double>> pointerCoords, List<List<Integer>> pointerProperties, int pointerCount,
            Number downTime, Number eventTime, int action, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId,
            int edgeFlags, int source, int flags) {
        this.viewId = viewId;
        this.motionEventId = motionEventId;
        this.pointerCoords = pointerCoords;
        this.pointerProperties = pointerProperties;
        this.pointerCount = pointerCount;
        this.downTime = downTime;
        this.eventTime = eventTime;
        this.action = action;
        this.metaState = metaState;
        this.buttonState = buttonState;
        this.xPrecision = xPrecision;
        this.yPrecision = yPrecision;
        this.deviceId = deviceId;
        this.edgeFlags = edgeFlags;
        this.source = source;
        this.flags = flags;
    }
}
