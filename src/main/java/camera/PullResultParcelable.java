/*
 * A closable result whose close may throw any checked exception.
 */
package camera;

/**
 * A pulled result that must be closed; closing may fail with a checked exception.
 */
public interface PullResultParcelable {
    void close() throws Exception;
}
