/*
 * Rebuilds an m_2 from a parcel and serves as m_2.CREATOR. It walks field headers until the
 * object's end position, stores each value by id, then passes the values to the m_2 constructor in
 * id order from 2 to 13. Field 8 arrives as JSON text and is turned into a JSONObject by
 * CastUtils.toJsonObject before construction, which reverses m_2.writeToParcel writing h as a
 * string.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import castcommon.CastUtils;
import parcelio.ParcelReader;

public final class j0_2 implements Parcelable.Creator {
    // Reads the fields by id until the end of the object.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        MediaInfo mediaInfo = null;
        r_2 nested = null;
        String jsonString = null;
        String firstString = null;
        long[] longArray = null;
        Boolean booleanValue = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        long lastLong = 0;
        long firstLong = 0;
        double doubleValue = 0.0d;
        // Absent fields keep their defaults: null for objects, arrays and the Boolean, 0 for the
        // longs and 0.0 for the double.
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            // Switching on the char cast dispatches on the low 16 bits of the header, the same id
            // the other readers here use.
            switch ((char) readInt) {
                case 2:
                    mediaInfo = (MediaInfo) ParcelReader.readParcelable(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    nested = (r_2) ParcelReader.readParcelable(parcel, readInt, r_2.CREATOR);
                    break;
                case 4:
                    // Read into a Boolean object to match the Boolean field c that m_2 writes as
                    // field 4.
                    booleanValue = ParcelReader.readBooleanObject(parcel, readInt);
                    break;
                case 5:
                    firstLong = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    doubleValue = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 7:
                    longArray = ParcelReader.readLongArray(parcel, readInt);
                    break;
                case 8:
                    jsonString = ParcelReader.readString(parcel, readInt);
                    break;
                case 9:
                    firstString = ParcelReader.readString(parcel, readInt);
                    break;
                case 10:
                    secondString = ParcelReader.readString(parcel, readInt);
                    break;
                case 11:
                    thirdString = ParcelReader.readString(parcel, readInt);
                    break;
                case 12:
                    fourthString = ParcelReader.readString(parcel, readInt);
                    break;
                case 13:
                    lastLong = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so ids 0, 1 or anything above 13 do not stop
                    // parsing.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new m_2(mediaInfo, nested, booleanValue, firstLong, doubleValue, longArray, CastUtils.toJsonObject(jsonString), firstString, secondString, thirdString, fourthString, lastLong);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new m_2[size];
    }
}
