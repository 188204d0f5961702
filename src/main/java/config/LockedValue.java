package config;

/**
 * A value read and written only while holding lock.
 */
public final class LockedValue {
    public final Object lock;
    public Object value;

    public LockedValue(Object lock) {
        this.lock = lock;
    }
}
