/*
 * Shared restart lambda for list composables from several features that all take the same
 * arguments: a list of items, an event callback, a composer and changed flags. One class captures
 * those values plus an int kind. When Compose restarts the scope, invoke switches on kind to call
 * the matching composable. Kinds 0 to 8 each map to a case, and every other value falls through to
 * WeatherLocationList.
 */
package com.global.choose_audience.ui.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContentKt;
import com.global.onboarding.ui.OnboardingScreenKt;
import com.global.search.ui.components.list.SearchListKt;
import com.global.weather_settings.search.ui.view.SearchLocationContentKt;
import com.global.weather_settings.settings.ui.view.WeatherSettingsContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageAudienceSectionRenderer implements Function2 {
    public final int kind;
    /**
     * This is a raw List; the composable chosen by kind decides the element type, so the items
     * must match what that target reads.
     */
    public final List items;
    public final Function1 onEvent;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: callback and flags come first, then kind,
     * then items.
     */
    public ManageAudienceSectionRenderer(Function1 onEvent, int changed, int kind, List items) {
        this.kind = kind;
        this.items = items;
        this.onEvent = onEvent;
        this.changedFlags = changed;
    }

    // kind selects which composable this restart lambda re-invokes
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int flags = 0;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                 // Every case ORs in bit 1 before updateChangedFlags, so a captured 0 becomes 1,
                 // for example.
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 ManageAudienceContentKt.AudienceList(this.items, this.onEvent, composer, flags);
                 return Unit.INSTANCE;
            case 1:
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 // Kinds 1 to 3 select the single-row expanded, double-row expanded or plain
                 // favourite-brands row from the live radio block.
                 LiveRadioBlockContentKt.SingleRowFavouriteBrandsSectionExpanded(this.items, this.onEvent, composer, flags);
                 return Unit.INSTANCE;
            case 2:
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 LiveRadioBlockContentKt.DoubleRowFavouriteBrandsSectionExpanded(this.items, this.onEvent, composer, flags);
                 return Unit.INSTANCE;
            case 3:
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 LiveRadioBlockContentKt.FavouriteBrandsRow(this.items, this.onEvent, composer, flags);
                 return Unit.INSTANCE;
            case 4:
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 OnboardingScreenKt.OnboardingItemList(this.items, this.onEvent, composer, flags);
                 return Unit.INSTANCE;
            // Kinds 5 and 6 make identical calls to SearchList with the same items and callback.
            case 5:
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 SearchListKt.SearchList(this.items, this.onEvent, composer, flags);
                 return Unit.INSTANCE;
            case 6:
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 SearchListKt.SearchList(this.items, this.onEvent, composer, flags);
                 return Unit.INSTANCE;
            // Kinds 7 and 8 route to the location-search list and its results view respectively.
            case 7:
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 SearchLocationContentKt.LocationList(this.items, this.onEvent, composer, flags);
                 return Unit.INSTANCE;
            case 8:
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 SearchLocationContentKt.LocationResults(this.items, this.onEvent, composer, flags);
                 return Unit.INSTANCE;
            // The default handles kind 9 and any value outside 0 to 8, including negatives, always
            // rendering WeatherLocationList.
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WeatherSettingsContentKt.WeatherLocationList(this.items, this.onEvent, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
