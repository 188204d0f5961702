package processing;

import camera.TaskAdapter;

import futures.Completer;
import futures.CompleterFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.ListenableFuture;

import util.FutureCallbackHelper;

/**
 * A future completed by set; TaskAdapter kind 6 hands it its completer.
 */
public final class SettableFuture implements ListenableFuture {
    public Completer completer;
    private final CompleterFuture future;

    public SettableFuture() {
        future = FutureCallbackHelper.getFuture(new TaskAdapter(this, 6));
    }

    public boolean set(Object value) {
        return completer.set(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public String toString() {
        return future.toString();
    }
}
