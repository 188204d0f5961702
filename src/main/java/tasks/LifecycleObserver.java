/*
 * One-method callback that takes a CloseEvent, so a lambda can implement it.
 */
package tasks;

public interface LifecycleObserver {
    void onDisposed(CloseEvent closeEvent);
}
