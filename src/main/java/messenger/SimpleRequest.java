package messenger;

/**
 * Options of a task queue: tasks run one at a time, in order.
 */
public class SimpleRequest {
}
