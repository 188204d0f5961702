package camera;

/**
 * The preview use: the only target class a preview configuration accepts.
 */
public class PreviewTarget {
}
