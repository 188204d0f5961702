/*
 * Holds two shared config keys; the private constructor prevents instances.
 */
package targets;

import config.Key;

public final class Constants {
    public static final Key TARGET_CLASS = new Key("target.class");
    public static final Key TARGET_NAME = new Key("target.name");

    private Constants() {
    }
}
