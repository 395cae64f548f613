/*
 * Rebuilds a p_2 from a parcel. An int, a string, a typed list of n_2, a typed list of ParcelEntry
 * and a double come under ids 2 to 6 and are passed to the p_2 constructor in that order.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import entries.ParcelEntry;
import parcelio.ParcelReader;

import java.util.ArrayList;

public final class m0_2 implements Parcelable.Creator {
    // Reads the fields by id until the end of the object.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        String text = null;
        ArrayList childList = null;
        ArrayList entryList = null;
        int intValue = 0;
        double doubleValue = 0.0d;
        // Fields can arrive in any order; absent ones stay null, 0 or 0.0.
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                intValue = ParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 3) {
                text = ParcelReader.readString(parcel, readInt);
            } else if (fieldId == 4) {
                // Each element of this list is built through n_2.CREATOR, so the nested objects
                // follow their own field layout.
                childList = ParcelReader.readTypedList(parcel, readInt, n_2.CREATOR);
            } else if (fieldId == 5) {
                entryList = ParcelReader.readTypedList(parcel, readInt, ParcelEntry.CREATOR);
            } else if (fieldId != 6) {
                // Unknown ids are skipped; id 6 is the only one that reaches the last branch.
                ParcelReader.skipField(parcel, readInt);
            } else {
                doubleValue = ParcelReader.readDouble(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new p_2(intValue, text, childList, entryList, doubleValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new p_2[size];
    }
}
