/*
 * Replays one of three button composables with captured arguments, and variant picks which one.
 * All three receive the same text, modifier, level, enabled and loading values, interaction source
 * and click handler, so variant alone decides what is drawn. invoke casts its first argument to
 * Composer, unboxes and drops the second, and returns Unit after the call.
 */
package com.global.design_system.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonKindComposable implements Function2 {
    // 0 = primary, 1 = secondary, otherwise text button
    public final int variant;
    public final Level buttonLevel;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean loading;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * variant comes last in the parameter list but is stored first, so callers pass it after
     * defaultFlags; for example, ButtonKindComposable(..., 0, 0, 1) builds a secondary button with
     * both flag words zero.
     */
    public ButtonKindComposable(String text, Modifier modifier, Level buttonLevel, boolean enabled, boolean loading, MutableInteractionSource interactionSource, Function0 onClick, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.buttonLevel = buttonLevel;
        this.enabled = enabled;
        this.loading = loading;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // No value is rejected: any variant other than 0 or 1, including -1 or 7, falls to the
        // default branch and draws a text button.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedFlags gets its lowest bit set before r_2.H, while defaultFlags goes on as
                // stored; all three branches pass the flags the same way.
                PrimaryButtonKt.PrimaryButton(this.text, this.modifier, this.buttonLevel, this.enabled, this.loading, this.interactionSource, this.onClick, composer, r_2.H(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SecondaryButtonKt.SecondaryButton(this.text, this.modifier, this.buttonLevel, this.enabled, this.loading, this.interactionSource, this.onClick, composer2, r_2.H(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextButtonKt.TextButton(this.text, this.modifier, this.buttonLevel, this.enabled, this.loading, this.interactionSource, this.onClick, composer3, r_2.H(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
