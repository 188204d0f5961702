/*
 * Immutable pair naming the input target that now has text input focus.
 */
package input;

import io.flutter.plugin.editing.InputTargetType;

/**
 * Which client has text input focus: its kind and id.
 */
public final class FocusState {
    public final InputTargetType type;
    public final int id;

    public FocusState(InputTargetType type, int id) {
        this.type = type;
        this.id = id;
    }
}
