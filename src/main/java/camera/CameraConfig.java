package camera;

/**
 * The camera's info about an image, carried by SizedImageProxy.
 */
public class CameraConfig {
}
