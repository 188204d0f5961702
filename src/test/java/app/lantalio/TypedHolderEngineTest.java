/*
 * Tests TypedHolder wrapping a platform-view controller, a text-input plugin, a message channel
 * and a host context. A shadow InputMethodManager counts restartInput calls in a static counter,
 * so each test that checks the count resets it first. The controller, plugin and holders are
 * instance fields, so every test method gets fresh ones.
 */
package app.lantalio;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import camera.ValueBox;
import channels.*;
import core.HostContext;
import input.InputState;
import io.flutter.plugin.editing.*;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.PlatformViewParent;
import io.flutter.plugin.platform.PlatformViewWrapper;
import java.nio.ByteBuffer;
import java.util.*;
import messaging.MessageChannel;
import messenger.ReplyCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi", shadows = TypedHolderEngineTest.Imm.class)
public class TypedHolderEngineTest {
    /**
     * Replaces only restartInput; all other manager calls keep the default shadow behaviour.
     */
    @Implements(InputMethodManager.class)
    public static class Imm extends ShadowInputMethodManager {
        /**
         * Static, so it keeps its count across tests and must be reset before counting.
         */
        static int restarts;

        @Implementation
        protected void restartInput(View view) {
            restarts++;
        }
    }

    final Context ctx = RuntimeEnvironment.getApplication();
    final PlatformViewsController pvc = new PlatformViewsController(ctx);
    final TypedHolder views = new TypedHolder(pvc, 0);
    final TextInputPlugin plugin = new TextInputPlugin(new InputState(ctx));
    final TypedHolder input = new TypedHolder(plugin, 0);
    /**
     * Collects what the callbacks see, in order, for one list comparison at the end.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * Builds a one-pointer touch for the given view and event id; all other fields are fixed
     * values.
     */
    TouchEventData touch(int viewId, long eventId) {
        return new TouchEventData(viewId, eventId, List.of(List.of(0.0, 1.0, 0.0, 1.0, 1.0, 1.0, 1.0, 10.0, 20.0)), List.of(List.of(0, 1)), 1,
                0L, 5L, 0, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void touchDropsOlderTrackedEventsAndTakesItsOwn() {
        pvc.viewWrappers.put(1, new PlatformViewWrapper(new View(ctx)));
        PriorityQueue<Long> ids = pvc.motionEventTracker.first;
        LongSparseArray<MotionEvent> events = pvc.motionEventTracker.second;
        // Seeds the tracked ids 3, 5 and 7; the step of 2 stops before 9.
        for (long id = 3; id < 9; id += 2) {
            ids.add(id);
            events.put(id, MotionEvent.obtain(0, 0, 0, 0, 0, 0));
        }
        // Dispatching event 5 removes 5 and every older id, leaving only 7 and its event.
        views.dispatchTouchEvent(touch(1, 5));
        assertEquals(List.of(7L), new ArrayList<>(ids));
        assertEquals(1, events.size());
        assertNotNull(events.get(7));
    }

    @Test
    public void unknownViewIdsLogAndReturn() {
        // Each call with the unknown id 9 logs one line and returns. The regex keeps the first
        // word and the word before "with id: 9", so "Sending ... view with id: 9" becomes "Sending
        // view".
        views.dispatchTouchEvent(touch(9, 1));
        views.resizePlatformView(new ViewResizeRequest(9, 10, 10));
        views.setLayoutDirection(9, 1);
        views.clearFocus(9);
        views.setViewOffset(9, 1, 1);
        views.disposePlatformView(9);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlatformViewsController")) {
            got.add(item.msg.replaceAll(" .* (\\w+) with id: 9", " $1"));
        }
        assertEquals(List.of("Sending view", "Resizing view", "Setting view", "Clearing view", "Setting view", "Disposing view"), got);
        // Direction 2 throws even for the unknown id 9, where direction 1 only logged.
        assertThrows(IllegalStateException.class, () -> views.setLayoutDirection(9, 2));
    }

    @Test
    public void createChecksReusedIdThenDetachedThenFactory() {
        // Creation checks run in order: reused id, texture registry, view, then view type. Each
        // step fixes the previous failure so the next check can be reached.
        pvc.platformViewParents.put(4, new PlatformViewParent());
        createFails(4, "already created");
        createFails(5, "Texture registry is null");
        pvc.textureRegistry = new Object();
        createFails(5, "Flutter view is null");
        pvc.flutterView = new View(ctx);
        createFails(5, "unregistered type");
    }

    void createFails(int id, String message) {
        // Expects IllegalStateException with a message containing the given text; the message also
        // serves as the assertion label.
        Exception e = assertThrows(IllegalStateException.class, () -> views.createPlatformView(new ViewCreateRequest(id, "map")));
        assertTrue(e.getMessage(), e.getMessage().contains(message));
    }

    @Test
    public void connectSetsClientAndEditingState() {
        ListenableEditingState old = plugin.editable;
        // The old editable's listener is moved to the new one, so the plugin listens to exactly
        // one state.
        old.addEditingStateListener(plugin);
        EditingState state = new EditingState("hi", -1, -1);
        InputConfig config = new InputConfig(new ValueBox(state));
        input.connectInputConnection(7, config);
        assertEquals(InputTargetType.FRAMEWORK_CLIENT, plugin.inputTarget.type);
        assertEquals(7, plugin.inputTarget.id);
        assertSame(config, plugin.configuration);
        assertSame(state, plugin.editable.state);
        assertTrue(plugin.restartInputPending);
        assertEquals(List.of(plugin), plugin.editable.listeners);
        assertTrue(old.listeners.isEmpty());
        // A config with no state box leaves the new editable's state null.
        input.connectInputConnection(8, new InputConfig(null));
        assertNull(plugin.editable.state);
    }

    @Test
    public void setEditingStateRestartsOnlyWhenComposingTextChanged() {
        Imm.restarts = 0;
        plugin.lastKnownEditingState = new EditingState("abc", 0, 2);
        // Cumulative restarts. Keeping the composing text "ab" adds none. Changing it to "ac",
        // then to "a", then dropping the region each add one. Gaining a region on "q" adds none.
        int[] expected = {0, 1, 2, 3, 3};
        EditingState[] states = {new EditingState("xab", 1, 3), new EditingState("xac", 1, 3), new EditingState("xa", 1, 2),
                new EditingState("q", -1, -1), new EditingState("q", 0, 1)};
        for (int i = 0; i < states.length; i++) {
            input.setEditingState(states[i]);
            assertEquals(expected[i], Imm.restarts);
            assertSame(states[i], plugin.editable.state);
        }
    }

    @Test
    public void setInputFocusRestartsOnlyForVirtualDisplay() {
        Imm.restarts = 0;
        // Physical-display focus sets the target without a restart. Virtual-display focus restarts
        // input, clears the pending flag and focuses the plugin's view.
        input.setInputFocus(3, false);
        assertEquals(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertEquals(0, Imm.restarts);
        plugin.restartInputPending = true;
        input.setInputFocus(4, true);
        assertEquals(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertEquals(1, Imm.restarts);
        assertFalse(plugin.restartInputPending);
        assertTrue(plugin.view.isFocused());
    }

    @Test
    public void applyEditingTransformGivesPixelRect() {
        // Identity matrix on a 100 by 50 box: at xhdpi density 2 the pixel rect is 200 by 100.
        double[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        input.applyEditingTransform(100, 50, m);
        assertEquals(new Rect(0, 0, 200, 100), plugin.lastClientRect);
        // An x shift of 10.3 gives 20.6 to 220.6 pixels; left rounds down to 20 and right rounds
        // up to 221.
        m[12] = 10.3;
        input.applyEditingTransform(100, 50, m);
        assertEquals(new Rect(20, 0, 221, 100), plugin.lastClientRect);
        m[12] = 0;
        // A w of 2 halves the coordinates before scaling, so the 100 by 50 box comes out 100 by 50
        // pixels.
        m[15] = 2;
        input.applyEditingTransform(100, 50, m);
        assertEquals(new Rect(0, 0, 100, 50), plugin.lastClientRect);
    }

    @Test
    public void messengerRoleSetsHandlersAndSends() {
        // Only sendWithReply records anything, as channel plus callback, so every entry from it
        // shows what the holder forwarded.
        MessageChannel channel = new MessageChannel(new messaging.Messenger() {
            public void sendMessage(String c, ByteBuffer m) {
            }

            public void sendWithReply(String c, ByteBuffer m, ReplyCallback r) {
                got.add(c + " " + r);
            }

            public void setHandler(String c, messenger.Message h) {
            }
        });
        TypedHolder holder = new TypedHolder(channel, 0);
        ReplyCallback reply = r -> got.add("empty");
        holder.setHandler("a", (m, r) -> got.add("a"));
        // "b" is recorded before later entries, so the queued handler ran before
        // handleMessageFromDart returned.
        holder.setHandlerOnQueue("b", (m, r) -> got.add("b"), holder.makeTaskQueue());
        channel.handleMessageFromDart("a", null, reply);
        channel.handleMessageFromDart("b", null, reply);
        // Once a's handler is removed, its message is answered through the reply callback, which
        // records "empty".
        holder.setHandler("a", null);
        channel.handleMessageFromDart("a", null, reply);
        // sendMessage goes through sendWithReply with a null callback, recorded as "c null", while
        // sendWithReply passes its callback on unchanged.
        holder.sendMessage("c", null);
        holder.sendWithReply("d", null, reply);
        assertEquals(List.of("a", "b", "empty", "c null", "d " + reply), got);
    }

    @Test
    public void onMethodCallAnswersCheckOnly() {
        ResultCallback result = new ResultCallback() {
            public void success(Object r) {
                got.add(r);
            }

            public void notImplemented() {
                got.add("none");
            }
        };
        TypedHolder holder = new TypedHolder(new HostContext(ctx), 0);
        // "check" answers with the package name; any other method is reported as not implemented.
        holder.onMethodCall(new Pair<>("check", null), result);
        holder.onMethodCall(new Pair<>("other", null), result);
        assertEquals(List.of(ctx.getPackageName(), "none"), got);
    }
}
