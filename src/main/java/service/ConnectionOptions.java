/*
 * Immutable holder of two flags and two counts; ServiceOptions wraps one of these as its
 * connection field.
 */
package service;

import app.parcel.creators.ParcelableCreator;

/**
 * Connection options, read as parcel type 14.
 */
public class ConnectionOptions {
    public static final ParcelableCreator CREATOR = new ParcelableCreator(14);

    public final int version;
    public final boolean required;
    public final boolean limited;
    public final int maxCount;
    public final int minCount;

    /**
     * The constructor takes maxCount before minCount and checks neither, so swapped or inverted
     * counts are stored without error.
     */
    public ConnectionOptions(int version, boolean required, boolean limited, int maxCount, int minCount) {
        this.version = version;
        this.required = required;
        this.limited = limited;
        this.maxCount = maxCount;
        this.minCount = minCount;
    }
}
