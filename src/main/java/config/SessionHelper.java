/*
 * An option bundle backed by two insertion-ordered maps, values and priorities, that share the
 * same keys. Reads throw IllegalArgumentException for missing keys, except where a default or an
 * empty set is returned. Subclasses such as ImageProxy add writes, and from takes a shallow copy.
 */
package config;

import core.OptionCallback;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An option bundle that does not change once built.
 */
public class SessionHelper implements RequestTag {
    /**
     * A shared empty bundle; nothing here ever writes to it.
     */
    public static final SessionHelper EMPTY_BUNDLE = new SessionHelper();

    protected final Map<Key, Object> values = new LinkedHashMap<>();
    protected final Map<Key, KeyResult> priorities = new LinkedHashMap<>();

    protected SessionHelper() {
    }

    // A copy of bundle, unaffected by its later changes.
    public static SessionHelper from(SessionHelper bundle) {
        SessionHelper copy = new SessionHelper();
        // Copies the map entries, not the values themselves, so mutable values are still shared
        // with the source.
        copy.values.putAll(bundle.values);
        copy.priorities.putAll(bundle.priorities);
        return copy;
    }

    @Override
    public boolean containsOption(Key key) {
        return values.containsKey(key);
    }

    @Override
    public Object retrieveOption(Key key) {
        // Checks containsKey rather than null, so a key stored with a null value returns null
        // instead of throwing.
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    @Override
    public Object retrieveOptionOrDefault(Key key, Object defaultValue) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }

    @Override
    public Object retrieveOptionWithPriority(Key key, KeyResult priority) {
        // For an absent key the stored priority is null, so asking with any non-null priority
        // throws.
        if (priorities.get(key) != priority) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority " + priority);
        }
        return values.get(key);
    }

    @Override
    public KeyResult getOptionPriority(Key key) {
        if (!priorities.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return priorities.get(key);
    }

    @Override
    public Set getPriorities(Key key) {
        KeyResult priority = priorities.get(key);
        return priority == null ? Collections.emptySet() : Collections.singleton(priority);
    }

    @Override
    public Set listOptions() {
        // A read-only live view, so later insertions made through a subclass show through it.
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public void findOptions(OptionCallback callback) {
        for (Key key : values.keySet()) {
            // Visits keys in insertion order and stops at the first false.
            if (!callback.onOption(key)) {
                return;
            }
        }
    }
}
