// Stand-in for the engine: its message channel and the Dart program on the other side of it.
package engine;

import messaging.MessageChannel;

public final class Engine {
    public final DartSide dart = new DartSide(this);
    public final MessageChannel messenger = new MessageChannel(dart);
}
