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
    public InputState view;
    public InputMethodManager inputMethodManager;
    // The current client; a null type means none.
    public FocusState inputTarget = new FocusState(null, 0);
    public InputConfig configuration;
    public ListenableEditingState editable;
    // Whether input must be restarted.
    public boolean restartInputPending;
    // The last input connection.
    public InputConnection lastInputConnection;
    // The pixel rect of the edited box.
    public Rect lastClientRect;
    // The last editing state from the framework.
    public EditingState lastKnownEditingState;
    // Whether a virtual display view was resized since it took focus.
    public boolean inputConnectionLocked;

    public TextInputPlugin(InputState view) {
        this.view = view;
        inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        editable = new ListenableEditingState(null, view);
    }

    // Clears the current client.
    public void clearTextInputClient() {
        inputTarget = new FocusState(null, 0);
        configuration = null;
        lastKnownEditingState = null;
        lastInputConnection = null;
    }

    // Applies the configuration: the view is important for autofill only when it has autofill.
    public void updateAutofillConfiguration(InputConfig config) {
        view.setImportantForAutofill(config.autofill != null ? View.IMPORTANT_FOR_AUTOFILL_YES : View.IMPORTANT_FOR_AUTOFILL_NO);
    }
}
