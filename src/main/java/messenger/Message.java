/*
 * Receiver of raw binary messages for one channel.
 */
package messenger;

import java.nio.ByteBuffer;

/**
 * Handles a binary message that arrives on a channel; answers through reply.
 */
public interface Message {
    void onMessage(ByteBuffer message, ReplyCallback reply);
}
