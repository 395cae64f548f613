/*
 * Holds the data of a media load request and carries it across a parcel. writeToParcel first
 * refreshes g from the JSONObject h and writes h's text as field 8, with the other values as
 * fields 2 to 13. j0_2, used as CREATOR, reads them back and rebuilds h from that text. Equality
 * and hashing cover every value except g.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import castcommon.CastLogger;
import com.facebook.appevents.cloudbridge.e_2;
import com.google.android.gms.common.annotation.KeepForSdk;
import gmsutil.ObjectChecks;
import jsonutil.JsonCompare;
import parcelables.BaseParcelable;

import java.util.Arrays;

import org.json.JSONObject;

public final class m_2 extends BaseParcelable implements RequestData {
    public static final CastLogger n = new CastLogger("MediaLoadRequestData");
    @NonNull
    @KeepForSdk
    public static final Parcelable.Creator<m_2> CREATOR = new j0_2();
    public final Boolean c;
    public final long[] f;
    public final String l;
    public final double e;
    public final String j;
    public final JSONObject h;
    // JSON text of h, refreshed before each write to a parcel.
    public String g;
    public final String i;
    public final String k;
    public final long d;
    public final long m;
    public final r_2 b;
    public final MediaInfo a;

    public m_2(MediaInfo a, r_2 b, Boolean c, long d, double e, long[] f, JSONObject h, String i, String j, String k, String l, long m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof m_2)) {
            return false;
        }
        m_2 other = (m_2) obj;
        // JSON is compared with JsonCompare rather than JSONObject.equals, which checks only
        // identity. f is compared by content with Arrays.equals.
        return JsonCompare.areEqual(this.h, other.h) && ObjectChecks.equal(this.a, other.a) && ObjectChecks.equal(this.b, other.b) && ObjectChecks.equal(this.c, other.c) && this.d == other.d && this.e == other.e && Arrays.equals(this.f, other.f) && ObjectChecks.equal(this.i, other.i) && ObjectChecks.equal(this.j, other.j) && ObjectChecks.equal(this.k, other.k) && ObjectChecks.equal(this.l, other.l) && this.m == other.m;
    }

    @Override
    public final int hashCode() {
        // The array enters as its content hash and h as its text, so two equal instances holding
        // distinct but identical arrays hash alike; a null h becomes the string "null".
        return Arrays.hashCode(new Object[]{this.a, this.b, this.c, Long.valueOf(this.d), Double.valueOf(this.e), Integer.valueOf(Arrays.hashCode(this.f)), String.valueOf(this.h), this.i, this.j, this.k, this.l, Long.valueOf(this.m)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        JSONObject json = this.h;
        String jsonString = null;
        // Writing assigns g, so this method changes the object even though its other fields are
        // final.
        this.g = json == null ? null : json.toString();
        int start = e_2.h0(parcel, 20293);
        e_2.c0(parcel, 2, this.a, flags);
        e_2.c0(parcel, 3, this.b, flags);
        // c is a Boolean object and may be null, unlike the primitive fields below, which are
        // written with explicit sizes.
        e_2.X(parcel, 4, this.c);
        e_2.j0(parcel, 5, 8);
        parcel.writeLong(this.d);
        e_2.j0(parcel, 6, 8);
        parcel.writeDouble(this.e);
        e_2.b0(parcel, 7, this.f, false);
        if (this.h != null) {
            jsonString = this.g;
        }
        // When h is null, field 8 carries a null string.
        e_2.d0(parcel, 8, jsonString, false);
        e_2.d0(parcel, 9, this.i, false);
        e_2.d0(parcel, 10, this.j, false);
        e_2.d0(parcel, 11, this.k, false);
        e_2.d0(parcel, 12, this.l, false);
        e_2.j0(parcel, 13, 8);
        parcel.writeLong(this.m);
        e_2.i0(parcel, start);
    }
}
