/*
 * Checks how TaskAdapter, built from a target object and an integer kind, connects that target to
 * futures, image listeners, key event callbacks, consumers and close events. getFuture turns an
 * adapter into a CompleterFuture whose label and result the tests inspect. Targets that post work
 * do so through later::add, so the asynchronous steps run only when a test calls runLater or runs
 * one task directly.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static util.FutureCallbackHelper.getFuture;

import android.util.Size;

import control.ZslControl;

import futures.CompleterFuture;

import futureutils.CompletedFuture;

import impl.Camera;
import impl.CameraRepositoryState;

import input.KeyEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import processing.SettableFuture;
import processing.SurfaceOutput;

import queue.ZslImageQueue;

import resolve.ResolveRequest;
import resolve.ResolvedDelegate;

import session.RequestListener;
import session.SessionConfigUpdater;

import sinks.ErrorSink;
import sinks.ImageSink;
import sinks.ValueSink;

import tasks.CloseEvent;

import util.ExecutorHelper;

@RunWith(RobolectricTestRunner.class)
public class TaskAdapterTest {
    /**
     * later holds Runnables posted by cameras, SessionConfigUpdater and AvailabilityFetcher; they
     * stay pending until a test runs them.
     */
    final List<Runnable> later = new ArrayList<>();

    void runLater() {
        // The loop runs over a copy, so a task that posts more work while running does not modify
        // the list being iterated.
        for (Runnable r : new ArrayList<>(later)) {
            r.run();
        }
        later.clear();
    }

    @Test
    public void shutdownReleasesEveryCameraAndCompletesAfterTheLast() throws Exception {
        // The first shutdown stops the scheduler and creates deinitFuture. The second, made while
        // the first is pending, must reuse that same future and move camera b into
        // releasingCameras as well.
        CameraRepositoryState repo = new CameraRepositoryState();
        ShutdownTask task = new ShutdownTask(new ShutdownTask.Scheduler(), repo, ExecutorHelper.directExecutor());
        Camera a = new Camera(later::add), b = new Camera(later::add);
        repo.cameras.put("a", a);
        CompleterFuture first = getFuture(new TaskAdapter(task, 0));
        assertTrue(task.scheduler.stopped);
        CompleterFuture deinit = repo.deinitFuture;
        repo.cameras.put("b", b);
        CompleterFuture second = getFuture(new TaskAdapter(task, 0));
        assertSame(deinit, repo.deinitFuture);
        assertTrue(repo.cameras.isEmpty());
        assertEquals(Set.of(a, b), repo.releasingCameras);
        // Running only the first posted release leaves one camera unreleased, so neither shutdown
        // future may be done yet.
        later.remove(0).run();
        assertFalse(first.isDone() || second.isDone());
        runLater();
        assertTrue(a.released && b.released && first.isDone() && second.isDone());
        assertNull(repo.deinitFuture);
        assertTrue(repo.releasingCameras.isEmpty());
        assertEquals("CameraX shutdownInternal", first.label);
        // Once the repository has been cleared, a later shutdown with no cameras completes at
        // once.
        assertTrue(getFuture(new TaskAdapter(task, 0)).isDone());
    }

    @Test
    public void completerKindsHandOnTheCompleter() throws Exception {
        CameraRepositoryState repo = new CameraRepositoryState();
        // Kind 4 on the repository ties the future to deinitCompleter, so setting 4 there
        // completes it with 4.
        CompleterFuture f = getFuture(new TaskAdapter(repo, 4));
        repo.deinitCompleter.set(4);
        assertEquals(4, f.get());
        assertEquals("CameraRepository-deinit", f.label);

        SettableFuture s = new SettableFuture();
        s.set(6);
        assertEquals(6, s.get());
        // The expected toString includes the future's hashCode, so the text matches only this
        // instance.
        assertEquals("CompleterFuture[SettableFuture hashCode: " + s.hashCode() + "]", s.toString());

        SurfaceOutput out = new SurfaceOutput();
        f = getFuture(new TaskAdapter(out, 7));
        out.close();
        assertTrue(f.isDone());
        assertEquals("SurfaceOutputImpl close future complete", f.label);

        List<Object> ran = new ArrayList<>();
        // The update runs only when runLater executes the posted task. A failure thrown by the
        // work becomes the cause of the ExecutionException, checked as the same instance.
        f = getFuture(new TaskAdapter(new SessionConfigUpdater(later::add, () -> ran.add(16)), 16));
        assertFalse(f.isDone());
        runLater();
        assertEquals(List.of(16), ran);
        assertTrue(f.isDone());
        assertEquals("updateSessionConfigAsync", f.label);
        IllegalStateException failed = new IllegalStateException("closed");
        f = getFuture(new TaskAdapter(new SessionConfigUpdater(later::add, () -> { throw failed; }), 16));
        runLater();
        assertSame(failed, assertThrows(ExecutionException.class, f::get).getCause());

        f = getFuture(new TaskAdapter(new AvailabilityFetcher(later::add, () -> "open"), 18));
        assertFalse(f.isDone());
        runLater();
        assertEquals("open", f.get());
        assertEquals("FetchData for CameraAvailability", f.label);

        RequestListener listener = new RequestListener();
        f = getFuture(new TaskAdapter(listener, 1));
        // RequestListener's future completes with the value passed to onRequestEnd, and its label
        // embeds the listener's toString.
        listener.onRequestEnd("done");
        assertEquals("done", f.get());
        assertEquals("RequestCompleteListener[" + listener + "]", f.label);
    }

    @Test
    public void imagesFromTheReader() {
        SizedImageProxyTest.Image one = new SizedImageProxyTest.Image(), two = new SizedImageProxyTest.Image();
        List<Object> out = new ArrayList<>();
        // After an image is delivered, pendingImages is back to 0. When acquiring the image
        // throws, the exception reaches the caller and the count still returns to 0.
        ImageReaderProcessor processor = new ImageReaderProcessor(out::add);
        new TaskAdapter(processor, 2).onImageAvailable(() -> one);
        assertEquals(List.of(one), out);
        assertEquals(0, processor.pendingImages);
        assertThrows(IllegalStateException.class, () -> new TaskAdapter(processor, 2).onImageAvailable(() -> {
            throw new IllegalStateException("closed");
        }));
        assertEquals(0, processor.pendingImages);

        // With kind 3 on a ZslImageQueue(1), the delivered image is expected to be closed.
        new TaskAdapter(new ZslImageQueue(1), 3).onImageAvailable(() -> one);
        assertTrue(one.closed);

        ZslImageQueue queue = new ZslImageQueue(1);
        // Through ZslControl, a second image into a ZslImageQueue(1) leaves only the newer image
        // queued and closes the older one. An acquire failure is logged under ZslControlImpl
        // rather than thrown, and the queue is left unchanged.
        TaskAdapter control = new TaskAdapter(new ZslControl(queue), 1);
        // The previous step closed this image, so the flag is reset to show that the control
        // closes it again.
        one.closed = false;
        control.onImageAvailable(() -> one);
        control.onImageAvailable(() -> two);
        assertTrue(one.closed);
        assertEquals(List.of(two), new ArrayList<>(queue.images));
        control.onImageAvailable(() -> {
            throw new IllegalStateException("busy");
        });
        assertEquals(List.of(two), new ArrayList<>(queue.images));
        assertTrue(ShadowLog.getLogsForTag("ZslControlImpl").get(0).msg.endsWith("= busy"));
    }

    /**
     * The handler sits two adapters deep, so the result must pass through the outer adapter into
     * the inner one. handled comes back true only for a JSON object with a boolean true; null and
     * non-boolean values give false.
     */
    static Boolean keyEvent(Object message) {
        KeyEventHandler handler = new KeyEventHandler();
        new TaskAdapter(new TaskAdapter(handler, 0), 0).onKeyEventResult(message);
        return handler.handled;
    }

    @Test
    public void keyEventResultCompletesTheHandler() throws Exception {
        assertEquals(true, keyEvent(new JSONObject("{\"handled\":true}")));
        assertEquals(false, keyEvent(null));
        assertEquals(false, keyEvent(new JSONObject("{\"handled\":\"x\"}")));
    }

    @Test
    public void callbacksReachTheirTarget() {
        ErrorSink errors = new ErrorSink();
        // ErrorSink stores the exception's message. When there is no message, it stores the class
        // name, as the second call shows.
        new TaskAdapter(errors, 0).onError(new Exception("boom"));
        assertEquals("boom", errors.error);
        new TaskAdapter(errors, 0).onError(new IllegalStateException());
        assertEquals("java.lang.IllegalStateException", errors.error);

        ValueSink value = new ValueSink();
        new TaskAdapter(value, 10).accept("v");
        assertEquals("v", value.value);
        List<Object> seen = new ArrayList<>();
        // The transformer records every input and returns CompletedFuture.EMPTY, so kind 9 must
        // forward both accept and apply, with apply returning the transformer's own future.
        core.ImageTransformer transformer = input -> seen.add(input) ? CompletedFuture.EMPTY : null;
        new TaskAdapter(transformer, 9).accept("a");
        assertSame(CompletedFuture.EMPTY, new TaskAdapter(transformer, 9).apply("b"));
        assertEquals(List.of("a", "b"), seen);

        ImageSink images = new ImageSink();
        SizedImageProxy image = new SizedImageProxy(new SizedImageProxyTest.Image(), new Size(1, 1), null);
        new TaskAdapter(images, 0).onImageProxy(image);
        assertSame(image, images.image);

        int[] closed = {0};
        TaskAdapter disposer = new TaskAdapter((resources.SafeCloseable) () -> closed[0]++, 0);
        // The first dispose closes the target once. A null event throws NullPointerException
        // before a second close, so the count stays 1.
        disposer.onDisposed(new CloseEvent());
        try {
            disposer.onDisposed(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals(1, closed[0]);
        }

        ResolvedDelegate delegate = new ResolvedDelegate();
        assertSame(delegate, new TaskAdapter(delegate, 0).resolve(new ResolveRequest()));
    }
}
