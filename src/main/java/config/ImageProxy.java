/*
 * A mutable option bundle: insertOption writes into the maps inherited from SessionHelper, and
 * SessionHelper.from can take a snapshot of it.
 */
package config;

/**
 * The option bundle that takes new options. Not camera.ImageProxy.
 */
public final class ImageProxy extends SessionHelper implements ImageBuilder {
    private ImageProxy() {
    }

    public static ImageProxy create() {
        return new ImageProxy();
    }

    // Replaces any value the key had.
    @Override
    public void insertOption(Key key, Object value) {
        values.put(key, value);
        // Every inserted option is marked OPTIONAL, which overwrites any earlier priority.
        priorities.put(key, KeyResult.OPTIONAL);
    }
}
