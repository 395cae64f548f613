/*
 * Packs an SPConsentWebView with an int selector into a no-argument Kotlin function, so that one
 * of two static SPConsentWebView calls runs later, when invoke() is called.
 */
package com.lorrefen.cmplibrary.mobile_core;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    // Selects which SPConsentWebView call invoke() makes
    public final int a;
    public final SPConsentWebView b;

    public b(SPConsentWebView sPConsentWebView, int i) {
        this.a = i;
        this.b = sPConsentWebView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return SPConsentWebView.d(this.b);
            // Every selector other than 0 lands here, so 1, 2 and -1 all behave alike.
            default:
                return SPConsentWebView.e(this.b);
        }
    }
}
