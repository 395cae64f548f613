/*
 * Replays one of four screen composables when Compose invokes it with a Composer and an Integer.
 * Each instance holds a State, a one-argument callback and an int of changed flags, and invoke
 * picks the call from the stored kind. Every call has the same shape: state, callback, composer
 * and flags built from the stored int with bit 0 set.
 */
package com.global.debug_menu.feature_flags.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.global.favourite_brands.ui.FavouriteBrandsContentKt;
import com.global.weather_settings.search.ui.view.SearchLocationContentKt;
import com.global.weather_settings.settings.ui.view.WeatherSettingsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeatureFlagsContentComposable implements Function2 {
    /**
     * Kind 0 calls FeatureFlagsContent, 1 FavouriteBrandsContent and 2 SearchLocationContent; any
     * other value calls WeatherSettingsContent.
     */
    public final /* synthetic */ int kind;
    /**
     * Base changed flags; invoke ORs in 1 and passes the result through updateChangedFlags, so 2
     * becomes updateChangedFlags(3).
     */
    public final /* synthetic */ int p0;
    public final /* synthetic */ Function1 p1;
    public final /* synthetic */ State p2;

    public /* synthetic */ FeatureFlagsContentComposable(State state, Function1 function1, int n, int n2) {
        this.kind = n2;
        this.p2 = state;
        this.p1 = function1;
        this.p0 = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        switch (this.kind) {
            // The Integer argument is unboxed but not used in any branch.
            default: {
                object = (Composer)object;
                ((Integer)object2).intValue();
                State state = this.p2;
                Function1 function1 = this.p1;
                n = RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1);
                WeatherSettingsContentKt.WeatherSettingsContent(state, function1, (Composer)object, n);
                return Unit.INSTANCE;
            }
            case 2: {
                object = (Composer)object;
                ((Integer)object2).intValue();
                State state = this.p2;
                Function1 function12 = this.p1;
                n = RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1);
                SearchLocationContentKt.SearchLocationContent(state, function12, (Composer)object, n);
                return Unit.INSTANCE;
            }
            case 1: {
                object = (Composer)object;
                ((Integer)object2).intValue();
                State state = this.p2;
                Function1 function13 = this.p1;
                n = RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1);
                FavouriteBrandsContentKt.FavouriteBrandsContent(state, function13, (Composer)object, n);
                return Unit.INSTANCE;
            }
            // Kind 0 leaves the switch and reaches the FeatureFlagsContent call after it.
            case 0: 
        }
        object = (Composer)object;
        ((Integer)object2).intValue();
        State state = this.p2;
        Function1 function14 = this.p1;
        n = RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1);
        FeatureFlagsMenuContentKt.FeatureFlagsContent(state, function14, (Composer)object, n);
        return Unit.INSTANCE;
    }
}
