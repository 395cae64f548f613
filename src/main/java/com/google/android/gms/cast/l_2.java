/*
 * Mutable holder with the same values as m_2, either set to defaults or copied from an existing
 * m_2.
 */
package com.google.android.gms.cast;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class l_2 {
    public Boolean c;
    public long[] f;
    public String k;
    public double e;
    public String i;
    public JSONObject g;
    public String j;
    public String h;
    public long d;
    public long l;
    public r_2 b;
    public MediaInfo a;

    /**
     * Defaults are c TRUE, d -1 and e 1.0; every other field is null or 0.
     */
    public l_2() {
        this.c = Boolean.TRUE;
        this.d = -1L;
        this.e = 1.0d;
    }

    /**
     * Defaults are set first and then overwritten, so a null c in the source stays null. The field
     * g takes the JSONObject h, not the string g.
     */
    public l_2(@NonNull m_2 mediaLoadRequestData) {
        this.c = Boolean.TRUE;
        this.d = -1L;
        this.e = 1.0d;
        this.a = mediaLoadRequestData.a;
        this.b = mediaLoadRequestData.b;
        this.c = mediaLoadRequestData.c;
        this.d = mediaLoadRequestData.d;
        this.e = mediaLoadRequestData.e;
        this.f = mediaLoadRequestData.f;
        this.g = mediaLoadRequestData.h;
        this.h = mediaLoadRequestData.i;
        this.i = mediaLoadRequestData.j;
        this.j = mediaLoadRequestData.k;
        this.k = mediaLoadRequestData.l;
        this.l = mediaLoadRequestData.m;
    }
}
