package config;

/**
 * The option set a holder's getConfig returns.
 */
public interface RequestTag extends Metadata {
}
