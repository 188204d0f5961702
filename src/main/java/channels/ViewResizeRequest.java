/*
 * An immutable resize request: a view id plus target width and height as doubles, so fractional
 * logical pixels are kept.
 */
package channels;

/**
 * A request to resize a platform view; width and height are in logical pixels.
 */
public final class ViewResizeRequest {
    public final int viewId;
    public final double width;
    public final double height;

    public ViewResizeRequest(int viewId, double width, double height) {
        this.viewId = viewId;
        this.width = width;
        this.height = height;
    }
}
