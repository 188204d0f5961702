// Stand-in for the engine's editable state of the text input view.
package io.flutter.plugin.editing;

import android.view.View;

import channels.EditingState;

import java.util.ArrayList;

public final class ListenableEditingState {
    public EditingState state;
    public final View view;
    public final ArrayList<Object> listeners = new ArrayList<>();

    public ListenableEditingState(EditingState state, View view) {
        this.state = state;
        this.view = view;
    }

    public void addEditingStateListener(Object listener) {
        listeners.add(listener);
    }

    public void removeEditingStateListener(Object listener) {
        listeners.remove(listener);
    }

    public void setEditingState(EditingState state) {
        this.state = state;
    }
}
