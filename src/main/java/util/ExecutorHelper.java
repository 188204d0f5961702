/*
 * The returned executor runs tasks synchronously, so a task's exceptions reach whoever called
 * execute.
 */
package util;

import java.util.concurrent.Executor;

public final class ExecutorHelper {
    private ExecutorHelper() {
    }

    // Runs each task on the calling thread.
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
