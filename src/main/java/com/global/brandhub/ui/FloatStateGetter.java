/*
 * Returns the current value of a MutableFloatState, read through a() and boxed as Float. Both
 * switch branches read the same value in the same way, so the variant never changes the result.
 */
package com.global.brandhub.ui;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

public final class FloatStateGetter implements Function0 {

    public final MutableFloatState $collapsedTopAppBarHeight$delegate;
    public final int variant;

    public FloatStateGetter(MutableFloatState mutableFloatState, int i) {
        this.variant = i;
        this.$collapsedTopAppBarHeight$delegate = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The value is read each time invoke runs, so every call reflects the state at
                // that moment, not at construction.
                return Float.valueOf(this.$collapsedTopAppBarHeight$delegate.a());
            default:
                return Float.valueOf(this.$collapsedTopAppBarHeight$delegate.a());
        }
    }
}
