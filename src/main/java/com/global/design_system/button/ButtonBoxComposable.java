/*
 * Captures every argument of ButtonContentKt.ButtonBox_Tt3WK_k so the call can be replayed later
 * through the two-argument Function2 interface. The constructor stores each value once in a final
 * field. Each invoke passes the values back in the same order, with the Composer it is handed as
 * the first argument, and then returns Unit.
 */
package com.global.design_system.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonBoxComposable implements Function2 {
    public final long containerColor;
    public final String text;
    public final long contentColor;
    public final boolean enabled;
    public final float elevation;
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final boolean outlined;
    public final boolean loading;
    public final Level buttonLevel;
    /**
     * invoke sets the lowest bit of this value before it goes through r_2.H, so a stored 4 is
     * passed on as 5 and a stored 5 stays 5.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int forcedFlags;

    public ButtonBoxComposable(long containerColor, String text, long contentColor, boolean enabled, float elevation, Function0 onClick, MutableInteractionSource interactionSource, Modifier modifier, boolean outlined, boolean loading, Level buttonLevel, int changedFlags, int defaultFlags, int forcedFlags) {
        this.containerColor = containerColor;
        this.text = text;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.outlined = outlined;
        this.loading = loading;
        this.buttonLevel = buttonLevel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type fails this cast with ClassCastException; a null
        // second argument makes the unboxing below throw NullPointerException, though its value is
        // otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Of the three flag words, changedFlags and defaultFlags pass through r_2.H while
        // forcedFlags goes on exactly as stored.
        ButtonContentKt.ButtonBox_Tt3WK_k(this.containerColor, this.text, this.contentColor, this.enabled, this.elevation, this.onClick, this.interactionSource, this.modifier, this.outlined, this.loading, this.buttonLevel, composer, r_2.H(this.changedFlags | 1), r_2.H(this.defaultFlags), this.forcedFlags);
        return Unit.INSTANCE;
    }
}
