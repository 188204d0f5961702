/*
 * The handler set on a ChannelInvoker; it answers each decoded call through the MethodResult it is
 * given.
 */
package channels;

import android.util.Pair;

import plugin.MethodResult;

/**
 * Handles a method call (first = method name, second = arguments) that arrives on a channel.
 */
public interface CallbackHolder {
    void onMethodCall(Pair call, MethodResult result);
}
