/*
 * Close contract that callers can invoke without catching checked exceptions.
 */
package resources;

/**
 * A resource whose close throws no checked exception.
 */
public interface SafeCloseable {
    void close();
}
