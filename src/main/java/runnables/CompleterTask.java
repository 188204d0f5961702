/*
 * Does one piece of work chosen by kind and reports the outcome to a completer. target is cast to
 * the type that kind needs, so a mismatch throws ClassCastException, which fails the completer.
 */
package runnables;

import camera.AvailabilityFetcher;

import futures.Completer;

import session.SessionConfigUpdater;

/**
 * Kind 5 runs the session update and completes the completer; kind 10 completes it with the
 * fetched availability. Either fails the completer with what it throws.
 */
public final class CompleterTask implements Runnable {
    private final Object target;
    private final int kind;
    private final Completer completer;

    public CompleterTask(Object target, int kind, Completer completer) {
        this.target = target;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            // Any kind other than 5 takes the default branch, so kind 10 is never checked by
            // value.
            switch (kind) {
                case 5: {
                    ((SessionConfigUpdater) target).update.run();
                    // Completes only after update returns; if update throws, the completer fails
                    // instead.
                    completer.set(null);
                    break;
                }
                default: {
                    completer.set(((AvailabilityFetcher) target).availability.get());
                    break;
                }
            }
        } catch (RuntimeException e) {
            // Only RuntimeException is caught, so an Error escapes run and leaves the completer
            // unset.
            completer.setException(e);
        }
    }
}
