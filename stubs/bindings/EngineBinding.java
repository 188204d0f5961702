// Stand-in for what the engine hands the app when it is configured.
package bindings;

import engine.Engine;

public final class EngineBinding {
    public final Engine engine;

    public EngineBinding(Engine engine) {
        this.engine = engine;
    }
}
