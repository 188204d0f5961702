/*
 * Immutable holder that stores the raw ArrayList as passed, so later changes the caller makes to
 * that list show through.
 */
package service;

import java.util.ArrayList;

/**
 * A versioned list of records, read as parcel type 10.
 */
public class ItemList {
    public final int version;
    public final ArrayList items;

    public ItemList(int version, ArrayList items) {
        this.version = version;
        this.items = items;
    }
}
