/*
 * Owns a fresh task and completes it; a second setResult throws IllegalStateException.
 */
package completion;

/**
 * The completion of a remote call: setResult completes its task.
 */
public final class CompletionSource {
    public final CloseEvent task = new CloseEvent();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
