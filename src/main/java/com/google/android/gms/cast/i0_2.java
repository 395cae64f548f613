/*
 * Rebuilds a c_2 from a parcel, reading field headers until the end position taken from the object
 * header. Ids 2, 3 and 6 carry longs and ids 4 and 5 carry strings. The constructor takes them in
 * id order, so the long from id 6 is its last argument.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class i0_2 implements Parcelable.Creator {
    // Reads the fields by id until the end of the object.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        String firstString = null;
        String secondString = null;
        long firstLong = 0;
        long secondLong = 0;
        long thirdLong = 0;
        // Fields may arrive in any order; a missing string stays null and a missing long stays 0.
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                firstLong = ParcelReader.readLong(parcel, readInt);
            } else if (fieldId == 3) {
                secondLong = ParcelReader.readLong(parcel, readInt);
            } else if (fieldId == 4) {
                firstString = ParcelReader.readString(parcel, readInt);
            } else if (fieldId == 5) {
                secondString = ParcelReader.readString(parcel, readInt);
            } else if (fieldId != 6) {
                // Any id outside 2 to 6 is skipped rather than rejected.
                ParcelReader.skipField(parcel, readInt);
            } else {
                thirdLong = ParcelReader.readLong(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new c_2(firstLong, secondLong, firstString, secondString, thirdLong);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new c_2[size];
    }
}
