// Stand-in for the sign-in library's reader of its header-framed data types: reads an object
// with an int field 1 and a string field 2.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.BiFunction;
import java.util.function.IntFunction;

import parcel.ParcelReader;

final class FieldsCreator<T> implements Parcelable.Creator<T> {
    private final BiFunction<Integer, String, T> make;
    private final IntFunction<T[]> array;

    FieldsCreator(BiFunction<Integer, String, T> make, IntFunction<T[]> array) {
        this.make = make;
        this.array = array;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int version = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 1) {
                version = ParcelReader.readIntField(parcel, header);
            } else if ((char) header == 2) {
                text = ParcelReader.readStringField(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return make.apply(version, text);
    }

    @Override
    public T[] newArray(int size) {
        return array.apply(size);
    }
}
