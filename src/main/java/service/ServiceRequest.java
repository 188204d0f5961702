/*
 * Immutable request value that implements Parcelable itself. The constructor stores fourteen
 * fields in order, and describeContents reports no special contents. writeToParcel passes the
 * whole object to ParcelableCreator's static writer, so the written layout is decided there and
 * not in this class.
 */
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.ParcelableCreator;

import com.google.android.gms.common.api.Scope;

import connection.FeatureEntry;

/**
 * A request to a service, written and read as parcel type 17.
 */
public class ServiceRequest implements Parcelable {
    public static final ParcelableCreator CREATOR = new ParcelableCreator(17);
    /**
     * Shared empty defaults. A zero-length array holds nothing, so one instance can serve every
     * request.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final FeatureEntry[] DEFAULT_FEATURES = new FeatureEntry[0];

    public final int versionCode;
    public final int serviceId;
    public final int callingUid;
    public final String callingPackage;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureEntry[] features;
    public final FeatureEntry[] extraFeatures;
    public final boolean isRestricted;
    public final int requestId;
    public final boolean isOptional;
    public final String details;

    /**
     * Arguments are stored exactly as given, arrays and Bundle included, with no null checks.
     */
    public ServiceRequest(int versionCode, int serviceId, int callingUid, String callingPackage, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, FeatureEntry[] features, FeatureEntry[] extraFeatures,
            boolean isRestricted, int requestId, boolean isOptional, String details) {
        this.versionCode = versionCode;
        this.serviceId = serviceId;
        this.callingUid = callingUid;
        this.callingPackage = callingPackage;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.isRestricted = isRestricted;
        this.requestId = requestId;
        this.isOptional = isOptional;
        this.details = details;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged in the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All writing is delegated to the static writer, which must cover any field added to this
        // class.
        ParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
