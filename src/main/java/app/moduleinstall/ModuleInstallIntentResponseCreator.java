/*
 * Rebuilds a ModuleInstallIntentResponse from a parcel by scanning tagged fields up to the end
 * position given by the header, keeping only field 1 as a PendingIntent and skipping the rest.
 */
package app.moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import parcel.MappedFunction;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = MappedFunction.readHeader(parcel);
        // Stays null when field 1 is absent, so the response is then built without an intent.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header, which hold the field id.
            if (((char) readInt) != 1) {
                MappedFunction.skipField(parcel, readInt);
            } else {
                pendingIntent = (PendingIntent) MappedFunction.readParcelable(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        MappedFunction.finishHeader(parcel, end);
        return new ModuleInstallIntentResponse(pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ModuleInstallIntentResponse[size];
    }
}
