/*
 * Lets the caller redraw SettingsSwitch with the label id, checked flag and change callback
 * captured at construction, once it is given a Composer. The second argument is cast to Integer,
 * so anything else throws ClassCastException, but its value is ignored.
 */
package com.global.autoplay_settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsSwitchLambda implements Function2 {

    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final int $$changed;
    public final int $labelRes;

    /**
     * The parameters come in a different order from the fields: label id, flags, callback, then
     * checked flag.
     */
    public SettingsSwitchLambda(int i, int i2, Function1 function1, boolean z) {
        this.$labelRes = i;
        this.$checked = z;
        this.$onCheckedChange = function1;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of $$changed is set before it goes through r_2.H, and the stored value stays
        // untouched.
        AutoplaySettingsContentKt.SettingsSwitch(this.$labelRes, this.$checked, this.$onCheckedChange, composer, r_2.H(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
