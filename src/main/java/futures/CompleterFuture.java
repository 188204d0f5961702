/*
 * A monitor-guarded future: complete records a value or an error once, wakes blocked get calls,
 * and then runs the queued listeners outside the lock. Listeners added before completion are
 * queued and dispatched to their executor on completion; those added after go to their executor at
 * once. cancel is simply completion with a CancellationException.
 */
package futures;

import async.PendingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed through its Completer.
 */
public class CompleterFuture implements PendingResult {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;
    public Object label;

    /**
     * Package-private, so code outside the package finishes the future only through Completer or
     * cancel.
     */
    final boolean complete(Object value, Throwable error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.error = error;
            // Listeners are copied and cleared inside the lock, then run after it is released, so
            // listener code never runs while holding this future's monitor.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                // The executor is captured now and used when completion runs the wrapper.
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        // If the future is already done, the listener is dispatched right away, outside the lock.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Returns false if the future is already done; the interrupt flag is ignored.
        return complete(null, new CancellationException());
    }

    @Override
    public synchronized boolean isCancelled() {
        return error instanceof CancellationException;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is computed once, and each wakeup recomputes the time left. For example,
        // with a 100 ms timeout, a wakeup after 40 ms waits at most 60 ms more.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        // A cancellation is rethrown as it is; any other error is wrapped in ExecutionException.
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }

    @Override
    public String toString() {
        return "CompleterFuture[" + label + "]";
    }
}
