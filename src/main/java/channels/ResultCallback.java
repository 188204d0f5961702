/*
 * Receives the reply to ChannelInvoker.invokeMethod: either a decoded result or notImplemented.
 */
package channels;

/**
 * Answers a method call: its result, or that the method is not implemented.
 */
public interface ResultCallback {
    void success(Object result);

    void notImplemented();
}
