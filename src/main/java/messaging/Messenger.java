/*
 * Contract for sending binary messages on named channels and for receiving them there.
 */
package messaging;

import java.nio.ByteBuffer;

import messenger.Message;
import messenger.ReplyCallback;

/**
 * Sends binary messages on named channels and registers the handler of a channel.
 */
public interface Messenger {
    void sendMessage(String channel, ByteBuffer message);

    /**
     * MessageChannel passes a null callback here when no reply is wanted.
     */
    void sendWithReply(String channel, ByteBuffer message, ReplyCallback callback);

    // A null handler removes the channel's handler.
    void setHandler(String channel, Message handler);
}
