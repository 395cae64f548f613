/*
 * Re-runs one of two toggle composables with a new Composer, passing the same enabled state and
 * change callback: which 0 calls OverlayToggle, and any other value calls WeatherSettingsToggle.
 */
package com.global.videos.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import com.global.weather_settings.settings.ui.view.WeatherSettingsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverlayContentLambda implements Function2 {
    public final int which;
    public final boolean enabled;
    public final Function1 onChange;
    public final int changed;

    public OverlayContentLambda(int changed, int which, Function1 function1, boolean enabled) {
        this.which = which;
        this.enabled = enabled;
        this.onChange = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.which) {
            case 0:
                // Both branches set the low bit of the stored changed value before it goes through
                // r_2.H, so 4 becomes 5 and 5 stays 5.
                int changedFlags = r_2.H(this.changed | 1);
                OverlayContentKt.OverlayToggle(this.enabled, this.onChange, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = r_2.H(this.changed | 1);
                WeatherSettingsContentKt.WeatherSettingsToggle(this.enabled, this.onChange, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
