/*
 * Replays one of many argument-free composables, chosen by an integer `kind`. This lets a single
 * class serve as the restart block for each of them. Every branch does the same two things: it
 * sets bit 0 of the stored `changed` mask, passes the mask through `updateChangedFlags`, and calls
 * the selected function with only the composer and that mask. No other state is read, so the
 * chosen composable must take no parameters of its own. Every branch returns `Unit`.
 */
package com.global.stack_block.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.stations_selector.ui.StationsSelectorContentKt;
import com.global.topic_selector.ui.TopicSelectorKt;
import com.global.ui_components.appbar.TopAppBarKt;
import com.global.ui_components.appbar.TopAppBarWithRightButtonKt;
import com.global.ui_components.compose.ContentImageKt;
import com.global.ui_components.compose.RedesignedContentImageKt;
import com.global.ui_components.view.HtmlTextViewKt;
import com.global.videos.ui.OverlayContentKt;
import com.global.videos.ui.VideoContentKt;
import com.global.weather_block.ui.WeatherBlockContentKt;
import com.global.weather_block.ui.view.WeatherContentTabletKt;
import com.global.weather_settings.search.ui.view.SearchLocationContentKt;
import com.global.weather_settings.settings.ui.view.WeatherSettingsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.playbar.PlaybarComposables2;

public final class StackPreviewLambda implements Function2 {
    /**
     * This is the mask from the original call. Every branch ORs it with 1, so 0 becomes 1 and 2
     * becomes 3 before the runtime adjusts it.
     */
    public final int changed;
    /**
     * This selects the target function. The values 0 through 27 each map to one named composable,
     * and every other value reaches the divider in the `default` branch.
     */
    public final int kind;

    public StackPreviewLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The order of the cases is the whole mapping. Renumbering a case or inserting a new one
        // before it changes which composable every existing caller gets, because callers refer to
        // their target only by its number.
        switch (this.kind) {
            // Kinds 0 and 1 cover the stack block itself: headers with regular items, then headers
            // with side-by-side items.
            case 0:
                StackRegularItemImplKt.HeaderAndRegularItemsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                StackSideBySideItemImplKt.HeaderAndSideBySideItemsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 2 and 3 call into the stations-selector and topic-selector packages, which are
            // outside the stack block package.
            case 2:
                StationsSelectorContentKt.StationsSelectorContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                TopicSelectorKt.TopicSelectorLBCPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 4 to 8 all call into the app-bar files. Kinds 4 and 5 go through exactly the
            // same path as the preview functions around them.
            case 4:
                TopAppBarKt.MyLibraryRedBadge(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                TopAppBarKt.ContentBackground(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                TopAppBarKt.OldTopAppBarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                TopAppBarKt.RedesignedTopAppBarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                TopAppBarWithRightButtonKt.TopAppBarWithRightButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 9 to 12 cover the content image, with and without a play button, in both the
            // older and the redesigned image files.
            case 9:
                ContentImageKt.ContentImageWithPlayButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ContentImageKt.ContentImagePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                RedesignedContentImageKt.RedesignedContentImageWithPlayButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                RedesignedContentImageKt.RedesignedContentImagePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 13 goes to the HTML text view file. Kinds 14 to 19 alternate between the
            // overlay and video files across mobile, landscape and tablet variants.
            case 13:
                HtmlTextViewKt.LinkedAlexaContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                OverlayContentKt.OverlayMobilePreviewLandscape(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                OverlayContentKt.OverlayMobilePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                OverlayContentKt.OverlayTablet600Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                VideoContentKt.VideoMobilePreviewLandscape(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                VideoContentKt.VideoTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                VideoContentKt.VideoMobilePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Two different `TabletPreview` functions exist. Kind 20 uses the one in
            // `WeatherBlockContentKt` and kind 22 uses the one in `WeatherContentTabletKt`, so the
            // owning class decides which one runs.
            case 20:
                WeatherBlockContentKt.TabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                WeatherBlockContentKt.MobilePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                WeatherContentTabletKt.TabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 23 to 26 are the search-location variants, covering the content, weather
            // search, list and empty states. Kind 27 is the weather settings screen.
            case 23:
                SearchLocationContentKt.SearchLocationContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                SearchLocationContentKt.WeatherSearchContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                SearchLocationContentKt.SearchLocationListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                SearchLocationContentKt.SearchLocationEmptyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                WeatherSettingsContentKt.WeatherSettingsContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // This branch catches any kind outside 0 to 27, for example 28 or -1, and draws the
            // playbar `Divider`. An unexpected number therefore does not throw; it quietly renders
            // a divider.
            default:
                PlaybarComposables2.Divider(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
