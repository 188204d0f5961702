/*
 * Static helpers that pass each option call to the holder's getConfig() result, so callers can
 * read options through a Keys holder without fetching the config themselves. Each call fetches the
 * config afresh and adds no caching or checks of its own.
 */
package camera;

import config.Key;
import config.KeyResult;
import config.Keys;

import core.OptionCallback;

import java.util.Set;

/**
 * The option readers of a Keys holder, each reading the holder's config.
 */
public final class CameraUtils {
    /**
     * Private constructor: the class only carries static helpers.
     */
    private CameraUtils() {
    }

    // For a slot that must be empty: a value there is not of the expected type.
    public static void checkAbsent(Object value) {
        // Null passes silently; any other value, whatever its type, throws.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static boolean containsOption(Keys holder, Key key) {
        return holder.getConfig().containsOption(key);
    }

    /**
     * Missing keys throw IllegalArgumentException, as Metadata.retrieveOption states.
     */
    public static Object retrieveOption(Keys holder, Key key) {
        return holder.getConfig().retrieveOption(key);
    }

    /**
     * The default is returned only when the key is absent, not when it is stored with a null
     * value.
     */
    public static Object retrieveOptionOrDefault(Keys holder, Key key, Object defaultValue) {
        return holder.getConfig().retrieveOptionOrDefault(key, defaultValue);
    }

    public static Object retrieveOptionWithPriority(Keys holder, Key key, KeyResult priority) {
        return holder.getConfig().retrieveOptionWithPriority(key, priority);
    }

    public static KeyResult getOptionPriority(Keys holder, Key key) {
        return holder.getConfig().getOptionPriority(key);
    }

    public static Set getPriorities(Keys holder, Key key) {
        return holder.getConfig().getPriorities(key);
    }

    public static Set listOptions(Keys holder) {
        return holder.getConfig().listOptions();
    }

    /**
     * The walk ends early as soon as the callback returns false.
     */
    public static void findOptions(Keys holder, OptionCallback callback) {
        holder.getConfig().findOptions(callback);
    }
}
