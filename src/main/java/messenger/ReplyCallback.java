/*
 * Receives the binary answer to one sent message.
 */
package messenger;

import java.nio.ByteBuffer;

/**
 * Takes the binary reply to a message; null is an empty reply.
 */
public interface ReplyCallback {
    void reply(ByteBuffer reply);
}
