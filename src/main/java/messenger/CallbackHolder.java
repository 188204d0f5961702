/*
 * Receives one decoded method call and answers it through result.
 */
package messenger;

import channels.ResultCallback;

import android.util.Pair;

/**
 * Handles a method call (first = method name, second = arguments) and answers through result.
 */
public interface CallbackHolder {
    void onMethodCall(Pair call, ResultCallback result);
}
