package input;

import io.flutter.plugin.editing.i_2;

/**
 * Which client has text input focus: its kind and id.
 */
public final class FocusState {
    public final i_2 type;
    public final int id;

    public FocusState(i_2 type, int id) {
        this.type = type;
        this.id = id;
    }
}
