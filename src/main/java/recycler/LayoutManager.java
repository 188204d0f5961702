/*
 * Gives layout code a parent ViewGroup's vertical bounds and children, and tracks the parent's
 * height.
 */
package recycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out the children of parent from top to bottom; start and end are top and bottom.
 */
public class LayoutManager {
    public final ViewGroup parent;
    // The height laid out in: parent's height at construction, then set on each layout of parent.
    public int height;

    public LayoutManager(ViewGroup parent) {
        this.parent = parent;
        // This is 0 until the parent's first layout.
        height = parent.getHeight();
        // Every layout pass refreshes height; for example, top 10 and bottom 410 give 400.
        parent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> height = bottom - top);
    }

    public int paddingStart() {
        // The axis is vertical, so start padding is top padding.
        return parent.getPaddingTop();
    }

    public int paddingEnd() {
        return parent.getPaddingBottom();
    }

    public View childAt(int index) {
        return parent.getChildAt(index);
    }
}
