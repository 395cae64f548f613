/*
 * Recomposition lambda that re-invokes either the favourite-brands progress overlay or the
 * live-radio current-track view with the same captured State. Variant 0 selects the progress
 * overlay, and every other value selects the track view. Both paths set the lowest flag bit before
 * passing the flags on, and the return is always Unit.
 */
package com.global.favourite_brands.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r_2;

import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowProgressOrLiveRadioLambda implements Function2 {
    // selects which composable is invoked again
    public final int variant;
    public final int changedFlags;
    /**
     * Passed unchanged to whichever composable runs, so its type must suit both targets.
     */
    public final State state;

    /**
     * Takes state, flags, then variant; the variant only matters in the switch below.
     */
    public ShowProgressOrLiveRadioLambda(State state, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (this.variant) {
            case 0: {
                // Sets bit 0 of the captured flags; for example, 4 becomes 5.
                final int updatedFlags = r_2.H(changedFlags | 0x1);
                FavouriteBrandsContentKt.ShowProgressIndicatorAndDisableClicks(state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final int updatedFlags = r_2.H(changedFlags | 0x1);
                // Calls into the live-radio block package, so this class also reaches code outside
                // favourite brands.
                LiveRadioBlockContentKt.CurrentTrackView(state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
