// Stand-in for the engine's wrapper of a shown platform view.
package io.flutter.plugin.platform;

import android.view.View;

public final class PlatformViewWrapper {
    public final View view;

    public PlatformViewWrapper(View view) {
        this.view = view;
    }
}
