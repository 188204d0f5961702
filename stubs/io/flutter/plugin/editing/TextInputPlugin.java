// Stand-in for the engine's text input plugin: its view, input method manager, client and
// editing state, as TypedHolder reads and sets them.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import channels.EditingState;
import channels.InputConfig;

import input.FocusState;
import input.InputState;

public class TextInputPlugin {
    public InputState a;
    public InputMethodManager b;
    // The current client; a null type means none.
    public FocusState e = new FocusState(null, 0);
    public InputConfig f;
    public f_2 h;
    // Whether input must be restarted.
    public boolean i;
    // The last input connection.
    public InputConnection j;
    // The pixel rect of the edited box.
    public Rect l;
    // The last editing state from the framework.
    public EditingState n;
    // Whether a virtual display view was resized since it took focus.
    public boolean o;

    public TextInputPlugin(InputState view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        h = new f_2(null, view);
    }

    // Clears the current client.
    public void c() {
        e = new FocusState(null, 0);
        f = null;
        n = null;
        j = null;
    }

    // Applies the configuration: the view is important for autofill only when it has autofill.
    public void d(InputConfig config) {
        a.setImportantForAutofill(config.autofill != null ? View.IMPORTANT_FOR_AUTOFILL_YES : View.IMPORTANT_FOR_AUTOFILL_NO);
    }
}
