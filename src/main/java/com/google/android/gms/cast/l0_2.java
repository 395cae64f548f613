/*
 * Rebuilds an n_2 from a parcel. Field 2 holds a typed list of ParcelEntry, field 3 a Bundle and
 * field 4 an int, and they go to the n_2 constructor in that id order.
 */
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import entries.ParcelEntry;
import parcelio.ParcelReader;

import java.util.ArrayList;

public final class l0_2 implements Parcelable.Creator {
    // Reads the fields by id until the end of the object.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        ArrayList entryList = null;
        int intValue = 0;
        // Absent fields leave the list and the bundle null and the int at 0.
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                entryList = ParcelReader.readTypedList(parcel, readInt, ParcelEntry.CREATOR);
            } else if (fieldId == 3) {
                bundle = ParcelReader.readBundle(parcel, readInt);
            } else if (fieldId != 4) {
                // Ids other than 2, 3 and 4 are skipped; only id 4 reaches the final branch.
                ParcelReader.skipField(parcel, readInt);
            } else {
                intValue = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new n_2(entryList, bundle, intValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new n_2[size];
    }
}
