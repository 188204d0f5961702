/*
 * A callback with one method for a result and one for a failure.
 */
package futures;

/**
 * Told how a step ended: its result, or its failure.
 */
public interface ResultListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
