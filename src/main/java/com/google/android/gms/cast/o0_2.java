/*
 * Rebuilds an s_2 from a parcel: a MediaInfo under id 2, an int under 3, a boolean under 4, three
 * doubles under 5 to 7, a long array under 8 and a string under 9. It reads field headers until
 * the end position taken from the object header and passes the values to the s_2 constructor in
 * that id order.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class o0_2 implements Parcelable.Creator {
    // Reads the fields by id until the end of the object.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        MediaInfo mediaInfo = null;
        long[] longArray = null;
        String text = null;
        double firstDouble = 0.0d;
        double secondDouble = 0.0d;
        double thirdDouble = 0.0d;
        int intValue = 0;
        boolean flag = false;
        // Absent fields keep null, 0, 0.0 or false, so a parcel missing id 3 yields an int of 0.
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    mediaInfo = (MediaInfo) ParcelReader.readParcelable(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    intValue = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    // The three doubles share a type, so only their ids 5, 6 and 7 keep them
                    // apart; swapping these cases would silently swap the values.
                    firstDouble = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 6:
                    secondDouble = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 7:
                    thirdDouble = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 8:
                    longArray = ParcelReader.readLongArray(parcel, readInt);
                    break;
                case 9:
                    text = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new s_2(mediaInfo, intValue, flag, firstDouble, secondDouble, thirdDouble, longArray, text);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new s_2[size];
    }
}
