/*
 * Re-runs one of five composables, each called with just one Function1 plus the Composer and
 * changed flags, using the callback and flags captured here. The variant picks LocationContent,
 * SearchBar, StationsSelectorControls, OnLifecycleEvent or OverlayContent. Before the call, bit 0
 * is set on the saved flags and the result goes through updateChangedFlags.
 */
package com.global.account_access.ui.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentKt;
import com.global.stations_selector.ui.StationsSelectorContentKt;
import com.global.ui_components.compose.LifecycleKt;
import com.global.videos.ui.OverlayContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationContentLambda implements Function2 {
    // Selects which composable this restart lambda calls again
    public final int variant;
    public final Function1 callback;
    /**
     * These are the changed flags saved from the first call; a saved 2 goes to updateChangedFlags
     * as 3.
     */
    public final int changed;

    public LocationContentLambda(Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // The cast happens before the switch, so a non-Integer argument fails in every variant
        // before any composable runs.
        Integer num = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                // Unboxing discards the value and only throws if it is null; the stored changed
                // field supplies the flags.
                num.intValue();
                int locationFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LocationPermissionScreenKt.LocationContent(function1, composer, locationFlags);
                break;
            case 1:
                num.intValue();
                int searchFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FeatureFlagsMenuContentKt.SearchBar(function1, composer, searchFlags);
                break;
            case 2:
                num.intValue();
                int stationsFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StationsSelectorContentKt.StationsSelectorControls(function1, composer, stationsFlags);
                break;
            case 3:
                num.intValue();
                int lifecycleFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LifecycleKt.OnLifecycleEvent(function1, composer, lifecycleFlags);
                break;
            default:
                // getClass serves here as the same null check that intValue performs in the other
                // branches; any variant other than 0 to 3 lands here.
                num.getClass();
                int overlayFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OverlayContentKt.OverlayContent(function1, composer, overlayFlags);
                break;
        }
        return unit;
    }
}
