/*
 * Immutable holder that wraps a ConnectionOptions and adds its own flags, a count and two int
 * arrays. All fields are set once by the constructor.
 */
package service;

import app.parcel.creators.ParcelableCreator;

/**
 * Service options around connection options, read as parcel type 16.
 */
public class ServiceOptions {
    public static final ParcelableCreator CREATOR = new ParcelableCreator(16);

    public final ConnectionOptions connection;
    public final boolean required;
    public final boolean limited;
    /**
     * The arrays are stored by reference, so marking the fields final does not stop their elements
     * from changing.
     */
    public final int[] methods;
    public final int maxCount;
    public final int[] excluded;

    public ServiceOptions(ConnectionOptions connection, boolean required, boolean limited, int[] methods, int maxCount, int[] excluded) {
        this.connection = connection;
        this.required = required;
        this.limited = limited;
        this.methods = methods;
        this.maxCount = maxCount;
        this.excluded = excluded;
    }
}
