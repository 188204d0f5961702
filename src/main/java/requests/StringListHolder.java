/*
 * Immutable named list of values; the list is held by reference, not copied.
 */
package requests;

import java.util.ArrayList;

/**
 * A name with a list of strings, read as parcel type 23.
 */
public class StringListHolder {
    public final String name;
    public final ArrayList values;

    public StringListHolder(String name, ArrayList values) {
        this.name = name;
        this.values = values;
    }
}
