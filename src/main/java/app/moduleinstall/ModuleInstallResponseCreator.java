/*
 * Rebuilds a ModuleInstallResponse from a parcel by scanning tagged fields up to the end position
 * given by the header: field 1 is the session id, field 2 the completion flag, and any other field
 * is skipped.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import parcel.MappedFunction;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = MappedFunction.readHeader(parcel);
        // Absent fields leave the session id at 0 and the flag at false.
        int sessionId = 0;
        boolean complete = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                sessionId = MappedFunction.readInt(parcel, readInt);
            } else if (fieldId != 2) {
                // Skipping unknown ids lets a parcel carrying extra fields still be read.
                MappedFunction.skipField(parcel, readInt);
            } else {
                complete = MappedFunction.readBoolean(parcel, readInt);
            }
        }
        MappedFunction.finishHeader(parcel, end);
        return new ModuleInstallResponse(sessionId, complete);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ModuleInstallResponse[size];
    }
}
