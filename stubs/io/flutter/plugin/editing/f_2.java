// Stand-in for the engine's editable state of the text input view.
package io.flutter.plugin.editing;

import android.view.View;

import channels.EditingState;

import java.util.ArrayList;

public final class f_2 {
    public EditingState state;
    public final View view;
    public final ArrayList<Object> listeners = new ArrayList<>();

    public f_2(EditingState state, View view) {
        this.state = state;
        this.view = view;
    }

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void e(Object listener) {
        listeners.remove(listener);
    }

    public void f(EditingState state) {
        this.state = state;
    }
}
