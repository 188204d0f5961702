/*
 * Plain mutable holder that TypedHolder reads through its DataSink getters. Its part fields use
 * the scan package's holder types, and an empty instance makes every object getter return null.
 */
package scan;

import android.graphics.Point;

/**
 * A scanned barcode as read: raw fields, each part null when the code has none.
 */
public class Snapshot {
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public int format;
    public int valueType;
    public String rawValue;
    public String displayValue;
    public Item item;
    public Span span;
    public Record record;
    public Details details;
    public Size size;
    public Tag tag;
    public Code code;
    public Region region;
    public Collection collection;
}
