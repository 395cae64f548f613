/*
 * Recomposition lambda that re-invokes one of four favourite-brands composables with the state,
 * intent handler and flags captured when it was built. The variant number picks the target, and
 * each call forces the lowest bit of the captured flags on before passing them through.
 */
package com.global.favourite_brands.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavouriteBrandsContentLambda implements Function2 {
    // selects which composable is invoked again
    public final int variant;
    /**
     * Flags captured from the original composable call and reused on every re-invocation.
     */
    public final int changedFlags;
    public final Function1 onIntent;
    public final FavouriteBrandsState state;

    /**
     * Parameter order (flags, variant, state, handler) differs from the field order, so callers
     * must pass values in this order.
     */
    public FavouriteBrandsContentLambda(int changedFlags, int variant, FavouriteBrandsState favouriteBrandsState, Function1 function1) {
        this.variant = variant;
        this.state = favouriteBrandsState;
        this.onIntent = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // 0 calls the header, 1 the list, 2 the whole screen, and 3 or any other value, including
        // negatives, falls to the actions row.
        switch (this.variant) {
            case 0: {
                // ORing with 0x1 sets bit 0; for example captured flags 6 become 7 before
                // conversion.
                final int updatedFlags = r_2.H(this.changedFlags | 0x1);
                FavouriteBrandsContentKt.FavouriteBrandsHeader(this.state, this.onIntent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int updatedFlags = r_2.H(this.changedFlags | 0x1);
                FavouriteBrandsContentKt.FavouriteBrandsList(this.state, this.onIntent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final int updatedFlags = r_2.H(this.changedFlags | 0x1);
                FavouriteBrandsContentKt.FavouriteBrands(this.state, this.onIntent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final int updatedFlags = r_2.H(this.changedFlags | 0x1);
                FavouriteBrandsContentKt.FavouriteBrandsActions(this.state, this.onIntent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
