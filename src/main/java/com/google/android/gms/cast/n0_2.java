/*
 * Rebuilds an r_2 from a parcel. Field headers are read until the end position taken from the
 * object header. Ids 2, 3 and 5 carry strings, ids 4, 7 and 9 ints, id 6 a nested p_2, id 8 a
 * typed list of s_2, id 10 a long and id 11 a boolean. The constructor receives them in ascending
 * id order, so reordering its arguments would mix up fields of the same type.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

import java.util.ArrayList;

public final class n0_2 implements Parcelable.Creator {
    // Reads the fields by id until the end of the object.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        String firstString = null;
        String secondString = null;
        p_2 nested = null;
        ArrayList childList = null;
        String thirdString = null;
        long longValue = 0;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        boolean flag = false;
        // Absent fields keep their defaults: null for the strings, the nested object and the list,
        // 0 for the numbers and false for the flag.
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    firstString = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    secondString = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    firstInt = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    thirdString = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    // The nested p_2 is built by p_2.CREATOR from the bytes inside this field.
                    nested = (p_2) ParcelReader.readParcelable(parcel, readInt, p_2.CREATOR);
                    break;
                case 7:
                    secondInt = ParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    // Each list element comes from s_2.CREATOR.
                    childList = ParcelReader.readTypedList(parcel, readInt, s_2.CREATOR);
                    break;
                case 9:
                    thirdInt = ParcelReader.readInt(parcel, readInt);
                    break;
                case 10:
                    longValue = ParcelReader.readLong(parcel, readInt);
                    break;
                case 11:
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Ids 0, 1 and anything above 11 are skipped.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new r_2(firstString, secondString, firstInt, thirdString, nested, secondInt, childList, thirdInt, longValue, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new r_2[size];
    }
}
