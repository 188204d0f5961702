package messenger;

import channels.ResultCallback;

import com.google.android.gms.internal.auth.m_2;

/**
 * Handles a method call (S = method name, T = arguments) and answers through result.
 */
public interface CallbackHolder {
    void onMethodCall(m_2 call, ResultCallback result);
}
