package camera;

import android.util.Log;
import android.util.Pair;

import channels.CallbackHolder;
import channels.ValueHolder;

import checks.NullChecks;

import control.ZslControl;

import core.ImageTransformer;
import core.Logger;

import futures.Completer;
import futures.CompleterFuture;
import futures.Resolver;

import futureutils.CompletedFuture;
import futureutils.ResultListener;

import impl.Camera;
import impl.CameraRepositoryState;
import impl.ImageCallback;
import impl.ImageReaderProxy;

import input.KeyEventHandler;

import ir.qualavik.priceList.MainActivity;

import listenable.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

import plugin.MethodResult;

import processing.SettableFuture;
import processing.SurfaceOutput;

import queue.ZslImageQueue;

import resolve.ResolveRequest;
import resolve.ResolvedDelegate;

import resources.SafeCloseable;

import runnables.CompleterTask;

import session.RequestListener;
import session.SessionConfigUpdater;

import sinks.ErrorSink;
import sinks.ImageSink;
import sinks.ValueSink;

import subscription.Subscriber;

import tasks.CloseEvent;
import tasks.LifecycleObserver;
import tasks.ListenerStub;
import tasks.ListenerWrapper;

import util.CameraThreadGuard;
import util.ExecutorHelper;
import util.FutureCallbackHelper;

// Shared callback whose behaviour is selected by kind
public final class TaskAdapter implements Resolver, Consumer, ImageCallback, CallbackHolder, ResultListener, LifecycleObserver, ListenerStub, ListenerWrapper, ValueHolder, Subscriber
{
    public final int kind;
    public final Object target;

    /**
     * The kind selects which callback behaviour applies. The target must be of the type that kind
     * casts it to, or a ClassCastException is thrown at call time.
     */
    public TaskAdapter(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The completer is published under the repository lock, so code completing the deinit future
     * sees it. The returned string labels the future.
     */
    private final Object attachCompleter(final Completer completer) {
        final CameraRepositoryState repo = (CameraRepositoryState) target;
        synchronized (repo.lock) {
            repo.deinitCompleter = completer;
            return "CameraRepository-deinit";
        }
    }


    @Override
    public ListenableFuture apply(final Object input) {
        // The target's result must be a ListenableFuture; any other type fails the cast.
        return (ListenableFuture) ((ImageTransformer) target).invoke(input);
    }
    
    @Override
    public void onError(final Exception ex) {
        // getLocalizedMessage may return null. toString is the fallback, so the sink always
        // receives text.
        String errorString = ex.getLocalizedMessage();
        if (errorString == null) {
            errorString = ex.toString();
        }
        ((ErrorSink) target).setError(errorString);
    }

    @Override
    public void accept(final Object input) {
        // Only kind 10 writes to a ValueSink. Every other kind passes the input to an
        // ImageTransformer and discards the result.
        switch (kind) {
            case 10: {
                ((ValueSink) target).set(input);
                break;
            }
            default: {
                ((ImageTransformer) target).invoke(input);
                break;
            }
        }
    }

    @Override
    public void onImageAvailable(final ImageReaderProxy imageReader) {
        switch (kind) {
            case 2: {
                final ImageReaderProcessor processor = (ImageReaderProcessor) target;
                // The pending count rises under the processor's lock before processing begins.
                synchronized (processor.lock) {
                    ++processor.pendingImages;
                }
                processor.processImage(imageReader);
                break;
            }
            case 3: {
                final ZslImageQueue zslImageQueue = (ZslImageQueue) target;
                zslImageQueue.getClass();
                // Any image acquired here is unexpected and gets closed right away
                try {
                    final ImageProxy image = imageReader.acquireLatestImage();
                    if (image != null) {
                        CameraThreadGuard.check();
                        Logger.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                        image.close();
                    }
                }
                catch (final IllegalStateException ex) {}
                break;
            }
            default: {
                final ZslControl zslControl = (ZslControl) target;
                zslControl.getClass();
                try {
                    // Only the newest image is taken. If acquiring fails, the error is logged and
                    // nothing is enqueued.
                    final ImageProxy acquiredLatestImage = imageReader.acquireLatestImage();
                    if (acquiredLatestImage != null) {
                        zslControl.imageQueue.enqueue(acquiredLatestImage);
                    }
                }
                catch (final IllegalStateException ex) {
                    Logger.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + ex.getMessage());
                }
                break;
            }
        }
    }

    @Override
    public void onImageProxy(final SizedImageProxy imageProxy) {
        ((ImageSink) target).accept(imageProxy);
    }
    
    @Override
    public Object runTask(final Completer completer) {
        // Each branch stores or hands off the completer and returns a label for the future built
        // around it.
        switch (kind) {
            case 0: {
                final ShutdownTask shutdownTask = (ShutdownTask) target;
                // The scheduler is stopped before any camera is released.
                shutdownTask.scheduler.stop();
                final CameraRepositoryState repository = shutdownTask.cameraRepository;
                ListenableFuture listenableFuture;
                // The cameras are moved to the releasing set, released and cleared in one locked
                // step, so no camera is missed between these steps.
                synchronized (repository.lock) {
                    if (repository.cameras.isEmpty()) {
                        // With no cameras, a pending deinit future is reused; otherwise an already
                        // completed future is used.
                        listenableFuture = ((repository.deinitFuture == null) ? CompletedFuture.EMPTY : repository.deinitFuture);
                    }
                    else {
                        CompleterFuture deinitFuture = repository.deinitFuture;
                        // A repeated shutdown reuses the existing deinit future instead of
                        // creating a second one.
                        if (deinitFuture == null) {
                            // Kind 4 stores this future's completer in repository.deinitCompleter.
                            deinitFuture = FutureCallbackHelper.getFuture(new TaskAdapter(repository, 4));
                            repository.deinitFuture = deinitFuture;
                        }
                        repository.releasingCameras.addAll(repository.cameras.values());
                        for (final Camera camera : repository.cameras.values()) {
                            // Each release completion runs on the thread that completes it,
                            // because of the direct executor.
                            camera.release().addListener(new ListenerTask(repository, 8, camera), ExecutorHelper.directExecutor());
                        }
                        repository.cameras.clear();
                        listenableFuture = deinitFuture;
                    }
                }
                // The shutdown completer is finished on the camera executor only after deinit
                // completes. This happens outside the lock.
                listenableFuture.addListener(new ListenerTask(shutdownTask, 1, completer), shutdownTask.cameraExecutor);
                return "CameraX shutdownInternal";
            }
            case 4: {
                return this.attachCompleter(completer);
            }
            case 6: {
                final SettableFuture settableFuture = (SettableFuture) target;
                settableFuture.completer = completer;
                return "SettableFuture hashCode: " + settableFuture.hashCode();
            }
            case 7: {
                final SurfaceOutput surfaceOutput = (SurfaceOutput) target;
                surfaceOutput.closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }
            case 16: {
                final SessionConfigUpdater sessionConfigUpdater = (SessionConfigUpdater) target;
                sessionConfigUpdater.getClass();
                // The update runs on the updater's executor, which must complete the completer.
                sessionConfigUpdater.executor.execute(new CompleterTask(sessionConfigUpdater, 5, completer));
                return "updateSessionConfigAsync";
            }
            case 18: {
                final AvailabilityFetcher availabilityFetcher = (AvailabilityFetcher) target;
                availabilityFetcher.executor.execute(new CompleterTask(availabilityFetcher, 10, completer));
                return "FetchData for CameraAvailability";
            }
            default: {
                final RequestListener requestListener = (RequestListener) target;
                requestListener.completer = completer;
                return "RequestCompleteListener[" + requestListener + "]";
            }
        }
    }
    
    @Override
    public void onDisposed(final CloseEvent closeEvent) {
        // A null close event fails here, before close is called.
        NullChecks.checkNotNull(closeEvent, "it");
        ((SafeCloseable)target).close();
    }
    
    @Override
    public Object resolve(final ResolveRequest resolveRequest) {
        return (ResolvedDelegate) target;
    }
    
    @Override
    public void onKeyEventResult(final Object message) {
        // Stays false when the message is null or cannot be read as JSON with a boolean "handled".
        // The handler is completed in every case.
        boolean handled = false;
        if (message != null) {
            try {
                handled = ((JSONObject)message).getBoolean("handled");
            }
            catch (final JSONException e) {
            	Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventHandler) ((TaskAdapter)target).target).complete(handled);
    }
    
    @Override
    public void onMethodCall(final Pair call, final MethodResult result) {
        NullChecks.checkNotNull(call, "call");
        // Only "getInitialIntent" is handled. Any other method is answered with notImplemented.
        if (NullChecks.areEqual(call.first, "getInitialIntent")) {
            final String resolveFilePath = ((MainActivity)target).resolveFilePath(((MainActivity)target).getIntent());
            System.out.println("getInitialIntent called, filePath: " + resolveFilePath);
            result.success(resolveFilePath);
        }
        else {
            result.notImplemented();
        }
    }
}
