/*
 * Parcelable creator that rebuilds a ModuleAvailabilityResponse from a parcel laid out as a header
 * followed by tagged fields up to an end position. Each field's int header carries the field id in
 * its low 16 bits; id 1 is the availability flag, id 2 the status, and any other id is skipped.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import parcel.MappedFunction;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = MappedFunction.readHeader(parcel);
        // Fields absent from the parcel leave status at 0 and the flag at false.
        int status = 0;
        boolean modulesAvailable = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                modulesAvailable = MappedFunction.readBoolean(parcel, readInt);
            } else if (fieldId != 2) {
                MappedFunction.skipField(parcel, readInt);
            } else {
                status = MappedFunction.readInt(parcel, readInt);
            }
        }
        MappedFunction.finishHeader(parcel, end);
        return new ModuleAvailabilityResponse(modulesAvailable, status);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ModuleAvailabilityResponse[size];
    }
}
