// Stand-in for the engine's Dart program: it records and prints each method call the app sends
// it, and sends method calls of its own to the app's channel handlers. Calls travel as the app's
// method channel encodes them: JSON {"method", "args"}, replies [result] or empty.
package engine;

import static camera.ChannelInvoker.decode;
import static camera.ChannelInvoker.encode;
import static camera.ChannelInvoker.unwrap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messaging.Messenger;

import messenger.Message;
import messenger.ReplyCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DartSide implements Messenger {
    // What invokeMethod returns for an empty reply.
    public static final Object NOT_IMPLEMENTED = "<notImplemented>";

    // Each call that reached the Dart side: channel, method, argument.
    public final List<List<Object>> calls = new ArrayList<>();
    private final Map<String, Message> handlers = new HashMap<>();
    private final Engine engine;

    DartSide(Engine engine) {
        this.engine = engine;
    }

    @Override
    public void sendMessage(String channel, ByteBuffer message) {
        sendWithReply(channel, message, null);
    }

    @Override
    public void sendWithReply(String channel, ByteBuffer message, ReplyCallback callback) {
        JSONObject call = (JSONObject) decode(message.duplicate());
        Object argument = unwrap(call.opt("args"));
        calls.add(Arrays.asList(channel, call.opt("method"), argument));
        System.out.println("Dart side got " + call.opt("method") + "(" + argument + ") on " + channel);
        Message handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, callback);
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    // The Dart program's own handler of the app's messages on channel.
    @Override
    public void setHandler(String channel, Message handler) {
        handlers.put(channel, handler);
    }

    // Calls method on the app's handler of channel; the app's handlers answer at once.
    public Object invokeMethod(String channel, String method, Object arguments) {
        Object[] answer = new Object[1];
        ByteBuffer call = encode(new JSONObject(Map.of("method", method, "args", JSONObject.wrap(arguments))));
        engine.messenger.handleMessageFromDart(channel, call,
                reply -> answer[0] = reply == null ? NOT_IMPLEMENTED : unwrap(((JSONArray) decode(reply)).opt(0)));
        return answer[0];
    }
}
