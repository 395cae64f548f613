package com.google.android.gms.cast;

import castcommon.CastClientKeys;

import com.google.android.gms.common.api.Api;

public abstract class h {
    public static final int a = 0;

    static {
        // Builds the API descriptor when the class is loaded.
        new Api("Cast.API", new w0_2(), CastClientKeys.CLIENT_KEY);
        // The instances built here are not kept; nothing in this class holds a reference to them.
        new x0_2();
    }
}
