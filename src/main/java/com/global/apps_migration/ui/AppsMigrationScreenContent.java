/*
 * Acts as a Compose recompose callback that redraws one of seventeen single-text composables from
 * several features, each taking a text string, the composer and a changed value. The branch number
 * fixed at construction picks the target across eighteen branches. Every invoke sets bit 0 of the
 * stored flags and passes them through RecomposeScopeImplKt.updateChangedFlags.
 */
package com.global.apps_migration.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.error_block.ui.RedesignedErrorBlockContentKt;
import com.global.onboarding.ui.OnboardingScreenKt;
import com.global.search.ui.components.list.SearchItemKt;
import com.global.settings.ui.linking.IncentiveContentKt;
import com.global.settings.ui.linking.LinkedDevicesContentKt;
import com.global.stations_selector.ui.StationsSelectorContentKt;
import com.global.topic_selector.ui.TopicSelectorKt;
import com.global.videos.ui.VideoContentKt;
import com.global.videos.ui.block_view_player.BlockVideoPlayerKt;
import com.global.weather_block.ui.view.hourly_forecast.WeatherHourlyForecastItemKt;
import com.global.weather_block.ui.view.hourly_forecast.WeatherHourlyForecastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is bound to one call site by its immutable fields, so repeated invokes always
 * redraw the same composable with the same text.
 */
public final class AppsMigrationScreenContent implements Function2 {
    /**
     * Valid targets are 0 to 16. A value of 17 or any other value, negatives included, falls to
     * WeatherHourlyForecastTitle.
     */
    public final int branch;
    /**
     * Passed unchanged to whichever composable runs; no branch reads or alters it first.
     */
    public final String text;
    /**
     * Change flags saved from the original call. On every recomposition these are passed on, not
     * the changed argument of invoke.
     */
    public final int flags;

    public AppsMigrationScreenContent(String text, int flags, int branch) {
        this.branch = branch;
        this.text = text;
        this.flags = flags;
    }

    /**
     * A non-Composer first argument or non-Integer second argument throws ClassCastException
     * before any composable runs.
     */
    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int branch = this.branch;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        // Recomposes the composable selected by branch with updated change flags
        switch (branch) {
            // Only branches 0 to 2 call composables from this package's AppsMigrationScreenKt.
            case 0:
                {
                    // Worked example: saved flags 0 become 0 | 1 = 1, and flags 5 stay 5 since bit
                    // 0 is already set; the result then goes through updateChangedFlags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AppsMigrationScreenKt.AppsMigrationHeader(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AppsMigrationScreenKt.AppsMigrationBody(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AppsMigrationScreenKt.AppsMigrationFooter(text, composer, changed);
                    return Unit.INSTANCE;
                }
            // Branches 3 and 4 reach the error block's title and message composables rather than
            // anything in this package.
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    RedesignedErrorBlockContentKt.ErrorTitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    RedesignedErrorBlockContentKt.ErrorMessage(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    OnboardingScreenKt.OnboardingTitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
            // Branches 5 and 6 both draw OnboardingTitle, so either value gives the same output.
            case 6:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    OnboardingScreenKt.OnboardingTitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SearchItemKt.SearchItemTitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    IncentiveContentKt.IncentiveTextWithIconView(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    LinkedDevicesContentKt.LinkedDevicesTitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    StationsSelectorContentKt.StationsSelectorTitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
            // Branches 11 and 12 call TopicSelectorKt for a title and a subtitle, both fed the
            // same text field.
            case 11:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    TopicSelectorKt.TopicSelectorTitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    TopicSelectorKt.TopicSelectorSubtitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    VideoContentKt.VideoTitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    VideoContentKt.VideoDescription(text, composer, changed);
                    return Unit.INSTANCE;
                }
            // Branch 15 hands the string to BlockVideoPlayer. Like every target here, it receives
            // no argument besides text, composer and changed.
            case 15:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    BlockVideoPlayerKt.BlockVideoPlayer(text, composer, changed);
                    return Unit.INSTANCE;
                }
            // Branch 16 and the default both come from the weather hourly forecast package but
            // call different composables.
            case 16:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    WeatherHourlyForecastItemKt.HourlyForecastItemText(text, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    WeatherHourlyForecastKt.WeatherHourlyForecastTitle(text, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
