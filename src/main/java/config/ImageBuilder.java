/*
 * An option set that also accepts writes through insertOption.
 */
package config;

/**
 * An option set that takes new options.
 */
public interface ImageBuilder extends Metadata {
    void insertOption(Key key, Object value);
}
