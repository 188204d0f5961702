package recycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out the children of parent from top to bottom; start and end are top and bottom.
 */
public class LayoutManager {
    public final ViewGroup parent;
    // The height laid out in, set on each layout.
    public int height;

    public LayoutManager(ViewGroup parent) {
        this.parent = parent;
    }

    public int paddingStart() {
        return parent.getPaddingTop();
    }

    public int paddingEnd() {
        return parent.getPaddingBottom();
    }

    public View childAt(int index) {
        return parent.getChildAt(index);
    }
}
