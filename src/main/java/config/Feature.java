package config;

/**
 * A camera quirk: its class says which one.
 */
public interface Feature {
}
