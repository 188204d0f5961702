/*
 * The body of a remote call, taking the client and the completion it must report to.
 */
package exec;

/**
 * A remote call: run on the connected client, it reports to the completion.
 */
public interface Executor {
    void accept(Object client, Object completion);
}
