/*
 * Holds one process-wide SparseArray instance, created when the class is first loaded.
 */
package app.sparse;

import android.util.SparseArray;

public abstract class SparseArrayHolder {
    public static final SparseArray<?> sparseArray = new SparseArray<>();
}
