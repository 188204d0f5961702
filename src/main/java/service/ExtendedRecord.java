/*
 * Immutable holder of nine values, set once by the constructor. startTime and endTime are longs,
 * while the other numbers are ints.
 */
package service;

import app.parcel.creators.ParcelableCreator;

/**
 * A record of ints, longs and strings, read as parcel type 11.
 */
public class ExtendedRecord {
    public static final ParcelableCreator CREATOR = new ParcelableCreator(11);

    public final int version;
    public final int kind;
    public final int status;
    public final long startTime;
    public final long endTime;
    public final String name;
    public final String detail;
    public final int code;
    public final int extra;

    /**
     * Order matters: name comes before detail and code before extra, and swapping these same-typed
     * arguments still compiles.
     */
    public ExtendedRecord(int version, int kind, int status, long startTime, long endTime, String name, String detail, int code, int extra) {
        this.version = version;
        this.kind = kind;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.detail = detail;
        this.code = code;
        this.extra = extra;
    }
}
