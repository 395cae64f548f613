/*
 * Holds a seekable range as two non-negative longs plus two flags. The constructor clamps the
 * bounds, equality and hashing compare all four values, and writeToParcel emits them as fields 2
 * to 5 in the layout h0_2 reads back into this constructor.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import castcommon.CastLogger;
import com.facebook.appevents.cloudbridge.e_2;
import parcelables.BaseParcelable;

import java.util.Arrays;

public final class k_2 extends BaseParcelable {
    public static final CastLogger e = new CastLogger("MediaLiveSeekableRange");
    @NonNull
    public static final Parcelable.Creator<k_2> CREATOR = new h0_2();
    public final long b;
    public final boolean c;
    public final boolean d;
    public final long a;

    // Negative bounds are clamped to zero.
    public k_2(long rangeStart, long rangeEnd, boolean c, boolean d) {
        // A start of -3000 is stored as 0, while 5000 stays 5000.
        this.a = Math.max(rangeStart, 0L);
        this.b = Math.max(rangeEnd, 0L);
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof k_2)) {
            return false;
        }
        k_2 other = (k_2) obj;
        // Values are clamped before they are compared, so an instance built with -1 equals one
        // built with 0.
        return this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.a), Long.valueOf(this.b), Boolean.valueOf(this.c), Boolean.valueOf(this.d)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = e_2.h0(parcel, 20293);
        e_2.j0(parcel, 2, 8);
        parcel.writeLong(this.a);
        e_2.j0(parcel, 3, 8);
        parcel.writeLong(this.b);
        // Flags go out as ints 1 or 0, which h0_2 reads back as booleans.
        e_2.j0(parcel, 4, 4);
        parcel.writeInt(this.c ? 1 : 0);
        e_2.j0(parcel, 5, 4);
        parcel.writeInt(this.d ? 1 : 0);
        e_2.i0(parcel, start);
    }
}
