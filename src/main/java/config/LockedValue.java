/*
 * An immutable wrapper around a single lock object.
 */
package config;

/**
 * The lock that TypedHolder kind 7 holds.
 */
public final class LockedValue {
    public final Object lock;

    public LockedValue(Object lock) {
        this.lock = lock;
    }
}
