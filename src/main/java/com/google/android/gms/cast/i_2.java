/*
 * Holds two nullable strings as a parcelable value. Equality and hashing use both strings, and
 * writeToParcel stores them as fields 1 and 2 between the opening and closing calls on e_2.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.facebook.appevents.cloudbridge.e_2;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import gmsutil.ObjectChecks;
import parcelables.BaseParcelable;

import java.util.Arrays;

public class i_2 extends BaseParcelable {
    @NonNull
    @KeepForSdk
    public static final Parcelable.Creator<i_2> CREATOR = new C_2();
    public final String a;
    public final String b;

    @VisibleForTesting
    @SafeParcelable.Constructor
    public i_2(@Nullable @SafeParcelable.Param String a, @Nullable @SafeParcelable.Param String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof i_2)) {
            return false;
        }
        i_2 other = (i_2) obj;
        // Both strings take part here, matching hashCode, so equal instances hash alike.
        return ObjectChecks.equal(this.a, other.a) && ObjectChecks.equal(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null element as 0, so null strings do not break hashing.
        return Arrays.hashCode(new Object[]{this.a, this.b});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to i0 once both fields are written, so any new field
        // must be written between these two calls.
        int start = e_2.h0(parcel, 20293);
        e_2.d0(parcel, 1, this.a, false);
        e_2.d0(parcel, 2, this.b, false);
        e_2.i0(parcel, start);
    }
}
