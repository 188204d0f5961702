package config;

/**
 * An option's key: its name and the class of its value. Keys are equal by name.
 */
public final class Key {
    public final String name;
    public final Class type;

    public Key(String name, Class type) {
        this.name = name;
        this.type = type;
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
