/*
 * Keeps the arguments of ButtonContentKt.TextBox_oC9nPe0 and replays that call whenever the
 * Function2 is invoked with a Composer. The Integer second argument must be non-null because it is
 * unboxed, yet its value is unused.
 */
package com.global.design_system.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextBoxComposable implements Function2 {
    public final String text;
    public final long textColor;
    public final boolean enabled;
    public final float textSize;
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order matches the call in invoke exactly, with textSize as a float after enabled;
     * onClick and interactionSource are held by reference, so the replay uses the very objects
     * passed in.
     */
    public TextBoxComposable(String text, long textColor, boolean enabled, float textSize, Function0 onClick, MutableInteractionSource interactionSource, Modifier modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.textColor = textColor;
        this.enabled = enabled;
        this.textSize = textSize;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A stored changedFlags of 0 reaches r_2.H as 1, and 6 reaches it as 7; defaultFlags is
        // not altered.
        ButtonContentKt.TextBox_oC9nPe0(this.text, this.textColor, this.enabled, this.textSize, this.onClick, this.interactionSource, this.modifier, composer, r_2.H(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
