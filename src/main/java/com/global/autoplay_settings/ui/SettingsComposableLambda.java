/*
 * Lets the caller rebuild one of four label composables from a stored label resource id when given
 * a Composer; the variant fixed at construction picks which one. Each branch sets bit 0 of the
 * stored $$changed value, passes it through r_2.H, and hands the result to the target along with
 * the same label id. The second argument must be an Integer, because it is unboxed, but its value
 * is never used.
 */
package com.global.autoplay_settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import com.global.choose_audience.ui.view.ManageAudienceContentKt;
import com.global.weather_block.ui.view.hourly_forecast.WeatherHourlyForecastItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsComposableLambda implements Function2 {

    /**
     * The flags given at construction are stored unchanged, and bit 0 is only forced on at each
     * call, so invoking the same instance again produces the same argument.
     */
    public final int $$changed;
    public final int $labelRes;
    public final int variant;

    public SettingsComposableLambda(int i, int i2, int i3) {
        this.variant = i3;
        this.$labelRes = i;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 draws the settings heading, 1 the audience label, and 2 the audience list
        // header. Any other value, including a negative one, falls through to the forecast label.
        switch (this.variant) {
            case 0:
                AutoplaySettingsContentKt.SettingsHeading(this.$labelRes, composer, r_2.H(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                int i = r_2.H(this.$$changed | 1);
                int i2 = this.$labelRes;
                ManageAudienceContentKt.DrawAudienceLabel(i2, composer, i);
                return Unit.INSTANCE;
            case 2:
                int i3 = r_2.H(this.$$changed | 1);
                int i4 = this.$labelRes;
                ManageAudienceContentKt.DrawAudiencesListHeader(i4, composer, i3);
                return Unit.INSTANCE;
            default:
                int i5 = r_2.H(this.$$changed | 1);
                int i6 = this.$labelRes;
                WeatherHourlyForecastItemKt.ForecastLabel(i6, composer, i5);
                return Unit.INSTANCE;
        }
    }
}
