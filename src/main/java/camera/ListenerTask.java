/*
 * A Runnable attached as a future listener; kind picks which of two completions it performs. Kind
 * 8 removes the camera in arg from the repository's releasing set under the repository lock and
 * finishes the deinit once the set is empty. Any other kind completes the Completer in arg with
 * null.
 */
package camera;

import futures.Completer;

import impl.CameraRepositoryState;

/**
 * Runs when a future it listens to completes. Kind 8: a camera of the repository is released;
 * the last one completes the deinit future. Kind 1: the shutdown's completer is completed.
 */
public final class ListenerTask implements Runnable {
    private final Object target;
    private final int kind;
    private final Object arg;

    public ListenerTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                final CameraRepositoryState repository = (CameraRepositoryState) target;
                synchronized (repository.lock) {
                    repository.releasingCameras.remove(arg);
                    // Only the last removal completes deinit; the completer and future are then
                    // nulled so no stale deinit state remains.
                    if (repository.releasingCameras.isEmpty()) {
                        repository.deinitCompleter.set(null);
                        repository.deinitCompleter = null;
                        repository.deinitFuture = null;
                    }
                }
                break;
            }
            default: {
                ((Completer) arg).set(null);
                break;
            }
        }
    }
}
