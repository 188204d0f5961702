package channels;

import com.google.android.gms.internal.auth.m_2;

import plugin.MethodResult;

/**
 * Handles a method call (S = method name, T = arguments) that arrives on a channel.
 */
public interface CallbackHolder {
    void onMethodCall(m_2 call, MethodResult result);
}
