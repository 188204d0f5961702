/*
 * Immutable holder that pairs a binder with an IntentResult and two flags. Every field is final
 * and is set once by the constructor, in parameter order.
 */
package service;

import android.os.IBinder;

import connection.IntentResult;

import app.parcel.creators.ParcelableCreator;

/**
 * A binder handed back with its connection result, read as parcel type 13.
 */
public class BinderRequest {
    /**
     * Built with 13, a number that no other class in this package passes.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator(13);

    public final int version;
    public final IBinder binder;
    public final IntentResult result;
    public final boolean saveDefault;
    public final boolean fromCrossClient;

    public BinderRequest(int version, IBinder binder, IntentResult result, boolean saveDefault, boolean fromCrossClient) {
        this.version = version;
        this.binder = binder;
        this.result = result;
        this.saveDefault = saveDefault;
        this.fromCrossClient = fromCrossClient;
    }
}
