/*
 * Stores an executor and an update together; both fields are final and set once by the
 * constructor.
 */
package session;

import java.util.concurrent.Executor;

/**
 * Runs a session configuration update on its executor.
 */
public final class SessionConfigUpdater {
    public final Executor executor;
    public final Runnable update;

    public SessionConfigUpdater(Executor executor, Runnable update) {
        this.executor = executor;
        this.update = update;
    }
}
