/*
 * A one-shot completion holder: the first finish wins, later ones are refused, and both methods
 * lock the instance.
 */
package completion;

/**
 * A task completed once, with a result. Not tasks.CloseEvent.
 */
public final class CloseEvent {
    public boolean complete;
    public Object result;

    // Completes the task, which must not be complete yet.
    public synchronized void setResult(Object result) {
        if (!finish(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    // Completes the task unless it is complete already; returns whether it did.
    public synchronized boolean finish(Object result) {
        // Keeps the first result; a second finish returns false and leaves both fields unchanged.
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        return true;
    }
}
