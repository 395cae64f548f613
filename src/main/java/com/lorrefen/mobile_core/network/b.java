/*
 * Packs a SourcepointClient and an int selector into a one-argument Kotlin function. invoke()
 * casts its argument to the type the selector expects and forwards it to one of four static
 * SourcepointClient calls, throwing ClassCastException if the argument has another type.
 */
package com.lorrefen.mobile_core.network;

import net.sydalor.ResponseConfig;

import io.ktor.client.plugins.T_2;
import io.ktor.client.plugins.r_2;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    // Selects which SourcepointClient configuration call invoke() makes
    public final int a;
    public final SourcepointClient b;

    public b(SourcepointClient sourcepointClient, int i) {
        this.a = i;
        this.b = sourcepointClient;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return SourcepointClient.b(this.b, (T_2) obj);
            case 1:
                return SourcepointClient.f(this.b, (WrapHttpTimeoutErrorConfig) obj);
            case 2:
                return SourcepointClient.a(this.b, (r_2) obj);
            // Any selector outside 0 to 2 lands here, so the argument must then be a
            // ResponseConfig.
            default:
                return SourcepointClient.c(this.b, (ResponseConfig) obj);
        }
    }
}
