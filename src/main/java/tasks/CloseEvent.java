package tasks;

/**
 * The event that a resource was disposed of.
 */
public final class CloseEvent {
}
