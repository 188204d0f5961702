/*
 * Adds task queues to Messenger, so a channel's handler can run off the calling thread.
 */
package messenger;

import messaging.Messenger;

import tasks.Handle;

/**
 * A Messenger whose handlers may run on a task queue of their own.
 */
public interface ChannelListener extends Messenger {
    Handle makeTaskQueue();

    void setHandlerOnQueue(String channel, Message handler, Handle queue);
}
