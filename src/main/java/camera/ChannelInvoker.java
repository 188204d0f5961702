/*
 * Sends method calls on a named messenger channel and answers incoming ones, with every message
 * carried as UTF-8 JSON text. invokeMethod wraps the name and arguments into a call object and
 * hands the decoded reply to the callback. setMethodCallHandler decodes each incoming call into a
 * (method, args) pair and encodes the handler's answer. encode, decode and unwrap serve both
 * directions.
 */
package camera;

import channels.CallbackHolder;
import channels.ResultCallback;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import messaging.Messenger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import plugin.MethodResult;

/**
 * A method channel over a Messenger. Calls and replies travel as UTF-8 JSON: a call is
 * {"method": name, "args": arguments}, a success reply is [result], and notImplemented is the
 * empty reply.
 */
public final class ChannelInvoker {
    private final Messenger messenger;
    private final String name;

    public ChannelInvoker(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, ResultCallback callback) {
        ByteBuffer call = encode(new JSONObject(Map.of("method", method, "args", JSONObject.wrap(arguments))));
        messenger.sendWithReply(name, call, callback == null ? null : reply -> {
            // A null reply buffer is how the other side says the method is not implemented.
            if (reply == null) {
                callback.notImplemented();
            } else {
                // A success reply is a one-element array; a JSON null result reaches the callback
                // as Java null through unwrap.
                callback.success(unwrap(((JSONArray) decode(reply)).opt(0)));
            }
        });
    }

    public void setMethodCallHandler(CallbackHolder handler) {
        messenger.setHandler(name, (message, reply) -> {
            JSONObject call = (JSONObject) decode(message);
            // opt yields null for a missing method key rather than throwing.
            handler.onMethodCall(new Pair<>(call.opt("method"), unwrap(call.opt("args"))), new MethodResult() {
                @Override
                public void success(Object result) {
                    reply.reply(encode(new JSONArray().put(JSONObject.wrap(result))));
                }

                @Override
                public void notImplemented() {
                    // The null reply is read on the calling side as notImplemented.
                    reply.reply(null);
                }
            });
        });
    }

    public static ByteBuffer encode(Object json) {
        return ByteBuffer.wrap(json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Object decode(ByteBuffer message) {
        // Consumes the buffer's remaining bytes, which leaves its position at the limit.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
        } catch (JSONException e) {
            // Malformed JSON surfaces as an unchecked IllegalArgumentException that keeps the
            // parse error as its cause.
            throw new IllegalArgumentException("Invalid JSON message", e);
        }
    }

    public static Object unwrap(Object value) {
        // Maps JSONObject.NULL to Java null; every other value passes through unchanged.
        return value == JSONObject.NULL ? null : value;
    }
}
