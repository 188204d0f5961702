/*
 * A plain view made focusable so it can take keyboard focus.
 */
package input;

import android.content.Context;
import android.view.View;

/**
 * The view that takes text input.
 */
public class InputState extends View {
    public InputState(Context context) {
        super(context);
        setFocusable(true);
        // Also focusable in touch mode, so touching the screen does not take its focus away.
        setFocusableInTouchMode(true);
    }
}
