/*
 * Read-only view of a barcode that returns model types rather than the scan package's holders.
 * TypedHolder implements it over a Snapshot, copying each part on request.
 */
package scanning;

import android.graphics.Point;
import android.graphics.Rect;

import info.FontFamilyInfo;

import measure.SizeInfo;

import model.IcingCorpus;
import model.ItemInfo;
import model.ModelDetails;
import model.NamePart;
import model.SizeData;

/**
 * A scanned barcode's values; a part the code does not have is null.
 */
public interface DataSink {
    byte[] getRawBytes();

    Point[] getCornerPoints();

    /**
     * Derived rather than stored: for corners (1,5) and (4,2) the box is left 1, top 2, right 4,
     * bottom 5, and it is null without corners.
     */
    Rect getBoundingBox();

    int getFormat();

    int getValueType();

    String getRawValue();

    String getDisplayValue();

    ItemInfo getItem();

    SizeInfo getSpan();

    SizeInfo getRegion();

    FontFamilyInfo getRecord();

    ModelDetails getDetails();

    SizeData getSize();

    NamePart getTag();

    IcingCorpus getCode();

    FontFamilyInfo getCollection();
}
