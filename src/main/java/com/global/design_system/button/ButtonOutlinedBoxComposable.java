/*
 * Stores the arguments of ButtonContentKt.ButtonOutlinedBox_0pM9dJE so the outlined box can be
 * drawn again from a later Function2 call. Each invoke reuses the same field values in constructor
 * order and supplies the Composer it is handed. The Integer second argument is unboxed and
 * ignored, so a null there throws NullPointerException.
 */
package com.global.design_system.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonOutlinedBoxComposable implements Function2 {
    public final long containerColor;
    public final String text;
    public final long contentColor;
    public final boolean enabled;
    public final float elevation;
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    public final Level buttonLevel;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Unlike ButtonBoxComposable, buttonLevel comes before modifier here, and there are no
     * outlined, loading or forcedFlags values.
     */
    public ButtonOutlinedBoxComposable(long containerColor, String text, long contentColor, boolean enabled, float elevation, Function0 onClick, MutableInteractionSource interactionSource, Level buttonLevel, Modifier modifier, int changedFlags, int defaultFlags) {
        this.containerColor = containerColor;
        this.text = text;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.buttonLevel = buttonLevel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlags is altered, by OR-ing in 1 before r_2.H; a stored 2 goes in as 3, and
        // defaultFlags is passed through as stored.
        ButtonContentKt.ButtonOutlinedBox_0pM9dJE(this.containerColor, this.text, this.contentColor, this.enabled, this.elevation, this.onClick, this.interactionSource, this.buttonLevel, this.modifier, composer, r_2.H(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
