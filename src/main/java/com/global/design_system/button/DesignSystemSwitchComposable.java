/*
 * Stores the checked state, change callback, modifier and enabled flag of
 * DesignSystemSwitchKt.DesignSystemSwitch so the switch can be drawn again from a Function2 call.
 * invoke takes the Composer as its first argument and unboxes and drops the Integer second
 * argument. It passes changedFlags with its lowest bit set through r_2.H, and defaultFlags
 * unchanged.
 */
package com.global.design_system.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DesignSystemSwitchComposable implements Function2 {
    /**
     * Fixed at construction, so each replay draws the value captured then; showing a new checked
     * state needs a new instance.
     */
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public DesignSystemSwitchComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DesignSystemSwitchKt.DesignSystemSwitch(this.checked, this.onCheckedChange, this.modifier, this.enabled, composer, r_2.H(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
