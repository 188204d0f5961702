/*
 * A single-method callback that takes the raw reply message object.
 */
package channels;

public interface ValueHolder {
    // The reply to a key event sent on the key event channel.
    void onKeyEventResult(Object message);
}
