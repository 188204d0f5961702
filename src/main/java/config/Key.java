/*
 * An option key compared and hashed by its name, so two Key objects with equal names find the same
 * map entry.
 */
package config;

/**
 * An option's key. Keys are equal by name.
 */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && name.equals(((Key) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
