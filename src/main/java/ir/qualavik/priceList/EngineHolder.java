/*
 * Static holder for the process-wide engine binding.
 */
package ir.qualavik.priceList;

import bindings.EngineBinding;

public final class EngineHolder {
    // Set when the engine is configured; null before.
    public static EngineBinding binding;

    /**
     * Never instantiated; only the static field is used.
     */
    private EngineHolder() {
    }
}
