/*
 * Wraps one registered component instance so it can be passed around as a registration.
 */
package app.lantalio;

/**
 * A component registration: the instance registered under Registrant.
 */
public final class Registration {
    public final Object instance;

    public Registration(Object instance) {
        this.instance = instance;
    }
}
