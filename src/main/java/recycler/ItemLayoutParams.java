/*
 * Margin layout params for a list item, plus the decoration insets around it.
 */
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * An item's layout params: its margins and the insets its decorations add around it.
 */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Allocated once, with every side starting at zero.
     */
    public final Rect insets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
