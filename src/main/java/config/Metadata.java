/*
 * A read-only option set: membership, lookup with or without a default, priority checks, key
 * listing and a key walk that can stop early.
 */
package config;

import core.OptionCallback;

import java.util.Set;

/**
 * A readable option set.
 */
public interface Metadata {
    boolean containsOption(Key key);

    // IllegalArgumentException when the key is absent.
    Object retrieveOption(Key key);

    Object retrieveOptionOrDefault(Key key, Object defaultValue);

    Object retrieveOptionWithPriority(Key key, KeyResult priority);

    KeyResult getOptionPriority(Key key);

    Set getPriorities(Key key);

    Set listOptions();

    void findOptions(OptionCallback callback);
}
