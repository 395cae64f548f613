/*
 * Reads from or resets a material3 g_2 state held at construction. Variant 0 writes 0.0f to two
 * values under $state.a and returns Unit. Variants 1 and 2 and any other value return a value read
 * from a.c, a.b or a itself.
 */
package com.global.brandhub.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaterialStateGetter implements Function0 {

    public final androidx.compose.material3.g_2 $state;
    public final int variant;

    public MaterialStateGetter(androidx.compose.material3.g_2 state, int i) {
        this.variant = i;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both writes happen, in this order: b(0.0f) on a, then p(0.0f) on a.b.
                this.$state.a.b(0.0f);
                this.$state.a.b.p(0.0f);
                return Unit.INSTANCE;
            case 1:
                return this.$state.a.c.a();
            case 2:
                return this.$state.a.b.a();
            default:
                return this.$state.a.a();
        }
    }
}
