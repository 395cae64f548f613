/*
 * Rebuilds a k_2 from a parcel by reading one field header at a time until the end position taken
 * from the object header. Ids 2 and 3 fill the two longs and ids 4 and 5 the two flags, which is
 * the layout k_2.writeToParcel produces. The values reach the k_2 constructor in id order.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class h0_2 implements Parcelable.Creator {
    // Reads the fields by id until the end of the object.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        long rangeStart = 0;
        long rangeEnd = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, so a header of 0x00080002 gives
            // id 2.
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                rangeStart = ParcelReader.readLong(parcel, readInt);
            } else if (fieldId == 3) {
                rangeEnd = ParcelReader.readLong(parcel, readInt);
            } else if (fieldId == 4) {
                firstFlag = ParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId != 5) {
                // Unknown ids are skipped, so id 5 is the only one that reaches the final branch;
                // absent fields keep 0 or false.
                ParcelReader.skipField(parcel, readInt);
            } else {
                secondFlag = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new k_2(rangeStart, rangeEnd, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new k_2[size];
    }
}
