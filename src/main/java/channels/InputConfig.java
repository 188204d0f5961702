/*
 * An immutable text-input configuration whose only field is the autofill box.
 */
package channels;

import camera.ValueBox;

/**
 * A text input client's configuration; autofill, when present, holds its EditingState.
 */
public final class InputConfig {
    public final ValueBox autofill;

    public InputConfig(ValueBox autofill) {
        this.autofill = autofill;
    }
}
