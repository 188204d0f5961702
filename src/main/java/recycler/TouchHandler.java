/*
 * Gives callers a parent's bounds and its children along the layout axis without their knowing
 * which axis it is.
 */
package recycler;

import android.view.View;

/**
 * Bounds along the layout axis: the parent's usable start and end, and each child's.
 */
public interface TouchHandler {
    int getParentStart();

    int getParentEnd();

    View getChild(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
