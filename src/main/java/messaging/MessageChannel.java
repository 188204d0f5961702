/*
 * Routes binary messages between the app and the Dart side. Outgoing sends go straight to the dart
 * messenger. Incoming ones are looked up by channel name in two maps kept under this object's
 * lock. setHandler and setHandlerOnQueue fill the maps, and handleMessageFromDart reads them, then
 * runs the handler inline or posts it to the channel's Handle.
 */
package messaging;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import messenger.Message;
import messenger.ReplyCallback;
import messenger.SimpleRequest;

import tasks.Handle;

/**
 * The engine's messenger: sends the app's messages to the Dart side and delivers the Dart side's
 * messages to the handler registered for their channel.
 */
public final class MessageChannel implements Messenger {
    /**
     * Every outgoing message is forwarded here unchanged.
     */
    private final Messenger dart;
    private final Map<String, Message> handlers = new HashMap<>();
    /**
     * Only channels with a queue have an entry here; with no entry, the handler runs on the
     * calling thread.
     */
    private final Map<String, Handle> queues = new HashMap<>();

    public MessageChannel(Messenger dart) {
        this.dart = dart;
    }

    public synchronized void setHandlerOnQueue(String channel, Message handler, Handle queue) {
        // Removing a handler also drops its queue, so a later registration without a queue does
        // not inherit it.
        if (handler == null) {
            handlers.remove(channel);
            queues.remove(channel);
            return;
        }
        handlers.put(channel, handler);
        if (queue != null) {
            queues.put(channel, queue);
        } else {
            // Clears a queue left by an earlier registration, so the new handler runs inline.
            queues.remove(channel);
        }
    }

    /**
     * The options are ignored, and every call returns a new Handle.
     */
    public Handle makeTaskQueue(SimpleRequest options) {
        return new Handle();
    }

    @Override
    public void setHandler(String channel, Message handler) {
        setHandlerOnQueue(channel, handler, null);
    }

    @Override
    public void sendMessage(String channel, ByteBuffer message) {
        // A null callback means no reply is expected.
        sendWithReply(channel, message, null);
    }

    @Override
    public void sendWithReply(String channel, ByteBuffer message, ReplyCallback callback) {
        dart.sendWithReply(channel, message, callback);
    }

    /**
     * A message from the Dart side: the channel's handler gets it, on its queue when it has one.
     * A channel with no handler gets an empty reply.
     */
    public void handleMessageFromDart(String channel, ByteBuffer message, ReplyCallback reply) {
        Message handler;
        Handle queue;
        // Handler and queue are read together so they match one registration, and the handler is
        // called outside the lock so it does not block registration on other threads.
        synchronized (this) {
            handler = handlers.get(channel);
            queue = queues.get(channel);
        }
        if (handler == null) {
            // A channel with no handler still gets a reply, so the sender is not left waiting.
            reply.reply(null);
        } else if (queue != null) {
            queue.post(() -> handler.onMessage(message, reply));
        } else {
            handler.onMessage(message, reply);
        }
    }
}
