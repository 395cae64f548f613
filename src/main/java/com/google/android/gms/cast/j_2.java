/*
 * Holds launch options: a relaunch flag, a language tag, a compatibility flag and an optional
 * nested i_2. The no-argument constructor derives the tag from the default locale and leaves both
 * flags false and d null. writeToParcel stores the four values as fields 2 to 5, and equality and
 * hashing cover all four.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import castcommon.CastUtils;
import com.facebook.appevents.cloudbridge.e_2;
import parcelables.BaseParcelable;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public class j_2 extends BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<j_2> CREATOR = new e0_2();
    public final boolean c;
    public final i_2 d;
    public final String b;
    public final boolean a;

    // Builds the language tag from the default locale.
    public j_2() {
        // For a default locale of German in Germany the tag is "de-DE"; a locale with no country
        // or variant gives just the language, such as "fr".
        Locale locale = Locale.getDefault();
        Pattern pattern = CastUtils.PATTERN;
        StringBuilder sb = new StringBuilder(20);
        sb.append(locale.getLanguage());
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            sb.append('-');
            sb.append(country);
        }
        String variant = locale.getVariant();
        if (!TextUtils.isEmpty(variant)) {
            sb.append('-');
            sb.append(variant);
        }
        this.a = false;
        this.b = sb.toString();
        this.c = false;
        this.d = null;
    }

    public j_2(boolean a, String b, boolean c, i_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof j_2)) {
            return false;
        }
        j_2 other = (j_2) obj;
        boolean own = this.a;
        boolean others = other.a;
        return own == others && CastUtils.equal(this.b, other.b) && this.c == other.c && CastUtils.equal(this.d, other.d);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.a), this.b, Boolean.valueOf(this.c), this.d});
    }

    @Override
    public final String toString() {
        // The nested d is not printed here, although equals and hashCode compare it.
        return "LaunchOptions(relaunchIfRunning=" + this.a + ", language=" + this.b + ", androidReceiverCompatible: " + this.c + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = e_2.h0(parcel, 20293);
        // Each flag is written as an int, 1 for true and 0 for false, with 4 passed alongside its
        // field id, just as k_2 passes 8 before each long.
        e_2.j0(parcel, 2, 4);
        parcel.writeInt(this.a ? 1 : 0);
        e_2.d0(parcel, 3, this.b, false);
        e_2.j0(parcel, 4, 4);
        parcel.writeInt(this.c ? 1 : 0);
        // d may be null here, since the no-argument constructor leaves it unset.
        e_2.c0(parcel, 5, this.d, flags);
        e_2.i0(parcel, start);
    }
}
