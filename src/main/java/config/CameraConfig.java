/*
 * Holds the camera mode option key; the class cannot be instantiated.
 */
package config;

/**
 * The camera's own options. Not camera.CameraConfig.
 */
public final class CameraConfig {
    // An Integer; -1 stands for unset.
    public static final Key MODE = new Key("camera.mode");

    private CameraConfig() {
    }
}
