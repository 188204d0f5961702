// Stand-in for the sign-in library's scope type: a versioned scope name, written and read as
// parcel type 5.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.ParcelableCreator;

import parcel.ParcelWriter;

public class Scope implements Parcelable {
    public static final ParcelableCreator CREATOR = new ParcelableCreator(5);

    public final String name;
    public final int version;

    public Scope(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeStringField(parcel, 2, name);
        ParcelWriter.finishHeader(parcel, start);
    }
}
