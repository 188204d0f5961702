// Stand-in for the engine's host activity: it starts the engine and lets the app configure it.
package engine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import bindings.EngineBinding;

public abstract class EngineActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        configureEngine(new EngineBinding(new Engine()));
    }

    // The app registers its channels here.
    protected abstract void configureEngine(EngineBinding binding);
}
