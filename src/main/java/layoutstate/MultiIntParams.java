/*
 * Mutable holder of layout values; each int array keeps its count in a separate field, and items
 * holds the nested entries.
 */
package layoutstate;

import java.util.ArrayList;

/**
 * Two ints, two counted int arrays, three flags and a list of IntArrayParams, read in order as
 * parcel type 9.
 */
public class MultiIntParams {
    public int first;
    public int second;
    public int countA;
    public int[] valuesA;
    public int countB;
    public int[] valuesB;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public ArrayList items;
}
