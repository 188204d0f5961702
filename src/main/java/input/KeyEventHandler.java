/*
 * Holds a key event's outcome; a second complete overwrites the first.
 */
package input;

/**
 * Waits for the answer to a key event: whether it was handled (null until completed).
 */
public final class KeyEventHandler {
    public Boolean handled;

    public void complete(boolean handled) {
        this.handled = handled;
    }
}
