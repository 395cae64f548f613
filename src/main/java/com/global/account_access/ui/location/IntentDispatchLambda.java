/*
 * Sends one fixed intent or value to a single handler function when invoked, with the variant
 * choosing which. Every case returns Unit and discards what the handler returns. The handler is
 * typed as a raw Function1, so nothing here checks that it accepts the kind of value a variant
 * sends; a mismatched pairing fails only inside the handler. The intents come from many features,
 * among them location permission, registration, page search, stations selector, weather settings
 * and playbar.
 */
package com.global.account_access.ui.location;

import com.global.account_access.ui.registration.RegistrationIntent;
import com.global.apps_migration.ui.AppsMigrationIntents;
import com.global.brandhub.ui.BrandHubIntent;
import com.global.layout.views.page.PageIntent;
import com.global.layout.views.page.block.compose.model.ClickType;
import com.global.on_air_block.ui.OnAirBlockIntents;
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockIntents;
import com.global.stations_selector.ui.StationsSelectorContentKt;
import com.global.stations_selector.ui.StationsSelectorIntents;
import com.global.videos.domain.OverlayUserInteraction;
import com.global.weather_settings.search.ui.presenter.SearchLocationIntent;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import playbar.mvi.BackToLiveClickedIntent;
import playbar.mvi.PlaybarClickedIntent;
import playbar.mvi.SkipClickedIntent;

public final class IntentDispatchLambda implements Function0 {
    // Selects which intent is sent to the handler
    public final int variant;
    /**
     * Receives every dispatched value; besides the variant, it is the only state this object
     * holds.
     */
    public final Function1 handler;

    public IntentDispatchLambda(Function1 function1, int variant) {
        this.variant = variant;
        this.handler = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.handler;
        switch (this.variant) {
            case 0:
                // Variants 0, 2 and 3 all send OnCloseLocationScreen, so they behave identically.
                function1.invoke(LocationPermissionIntent.OnCloseLocationScreen.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(LocationPermissionIntent.OnUnlockPermissionClickIntent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(LocationPermissionIntent.OnCloseLocationScreen.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(LocationPermissionIntent.OnCloseLocationScreen.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Variants 4 to 6 send shared singleton instances, so repeated calls pass the same
                // object to the handler.
                function1.invoke(RegistrationIntent.StartListeningClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(RegistrationIntent.OnSignInClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(RegistrationIntent.OnForgotPasswordClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Variants 7 and 8 build a new TryAnotherEmailClicked on each call and differ only
                // in the boolean, which is false here and true in variant 8.
                function1.invoke(new RegistrationIntent.TryAnotherEmailClicked(false));
                return Unit.INSTANCE;
            case 8:
                function1.invoke(new RegistrationIntent.TryAnotherEmailClicked(true));
                return Unit.INSTANCE;
            case 9:
                function1.invoke(AppsMigrationIntents.OpenOrDownloadGlobalPlayerIntent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(BrandHubIntent.ShowStationsSelectorIntent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // Sends a new search-query intent with an empty query on each call.
                function1.invoke(new PageIntent.SearchQueryChangedIntent(""));
                return Unit.INSTANCE;
            case 12:
                // Sends a ClickType enum constant rather than an intent; variants 12 and 14 both
                // send ITEM_CLICK.
                function1.invoke(ClickType.ITEM_CLICK);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(ClickType.PLAY_CLICK);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(ClickType.ITEM_CLICK);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(OnAirBlockIntents.PlayStationIntent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(SchedulesAndCatchUpBlockIntents.OpenScheduleAndCatchupIntent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(StationsSelectorIntents.OnBottomSheetHidden.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                int i = StationsSelectorContentKt.stationsSelectorValue;
                function1.invoke(StationsSelectorIntents.ResetToDefaultStationsIntent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Passes null itself, so the handler receives no value object at all.
                function1.invoke(null);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(OverlayUserInteraction.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(SearchLocationIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                function1.invoke(WeatherSettingsIntent.ChangeLocation.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                function1.invoke(WeatherSettingsIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Variants 24 and 25, and the default branch below, send the playbar singleton
                // intents.
                function1.invoke(PlaybarClickedIntent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                function1.invoke(BackToLiveClickedIntent.INSTANCE);
                return Unit.INSTANCE;
            // Catches variant 26 and every value not listed above, negative ones included, and all
            // of them send SkipClickedIntent.
            default:
                function1.invoke(SkipClickedIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
