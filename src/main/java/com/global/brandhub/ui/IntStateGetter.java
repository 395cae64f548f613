/*
 * Returns the current value of a MutableIntState, read through e() and boxed as Integer. Every
 * path calls e() on the same state, so the variant does not affect the result.
 */
package com.global.brandhub.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class IntStateGetter implements Function0 {

    public final MutableIntState $expandedTopAppBarHeight$delegate;
    public final int variant;

    public IntStateGetter(MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.$expandedTopAppBarHeight$delegate = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.$expandedTopAppBarHeight$delegate.e());
            case 1:
            // Variant 1 and every unlisted value share this return.
            default:
                return Integer.valueOf(this.$expandedTopAppBarHeight$delegate.e());
            // Case 2 is listed after default but still matches only 2, because the position of a
            // label in a switch does not affect matching.
            case 2:
                return Integer.valueOf(this.$expandedTopAppBarHeight$delegate.e());
        }
    }
}
