/*
 * Immutable wrapper around a motion event's long id.
 */
package input;

/**
 * The id of a tracked motion event.
 */
public final class TimeKey {
    public final long id;

    public TimeKey(long id) {
        this.id = id;
    }
}
