/*
 * Callback with a single method, so a lambda can implement it.
 */
package subscription;

public interface Subscriber {
    void onError(Exception ex);
}
