// Stand-in for the engine's wrapper of a shown platform view.
package io.flutter.plugin.platform;

import android.view.View;

public final class p_2 {
    public final View view;

    public p_2(View view) {
        this.view = view;
    }
}
