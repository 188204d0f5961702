/*
 * An immutable pair of the new view's id and the registered type name it should be created from.
 */
package channels;

/**
 * A request to create a platform view of a registered type.
 */
public final class ViewCreateRequest {
    public final int viewId;
    public final String viewType;

    public ViewCreateRequest(int viewId, String viewType) {
        this.viewId = viewId;
        this.viewType = viewType;
    }
}
