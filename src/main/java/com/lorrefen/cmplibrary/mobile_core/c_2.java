/*
 * Packs an SPConsentWebView, two untyped arguments and an int selector into a no-argument Kotlin
 * function. When invoked, it casts the arguments and forwards them to one of two static calls.
 */
package com.lorrefen.cmplibrary.mobile_core;

import android.view.View;

import com.lorrefen.cmplibrary.model.ConsentAction;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    // Selects which SPConsentWebView call invoke() makes
    public final int a;
    public final Object d;
    public final SPConsentWebView b;
    public final Object c;

    public c_2(SPConsentWebView sPConsentWebView, Object obj, Object obj2, int i) {
        this.a = i;
        this.b = sPConsentWebView;
        // c and d stay untyped until invoke(). Selector 0 needs two Strings, and any other value
        // needs a View and then a ConsentAction. A mismatch throws ClassCastException only at
        // invoke time, not here.
        this.c = obj;
        this.d = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return SPConsentWebView$loadRenderingApp$1.a(this.b, (String) this.c, (String) this.d);
            default:
                return SPConsentWebView.c(this.b, (View) this.c, (ConsentAction) this.d);
        }
    }
}
