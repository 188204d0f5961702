/*
 * A Future whose completion triggers callbacks, each run on an executor the caller picks.
 */
package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future whose listeners run once it completes, each on its executor; at once if it is done.
 */
public interface ListenableFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
