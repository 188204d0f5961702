package app.lantalio;

/**
 * The type registered components are kept under.
 */
public interface Registrant {
}
