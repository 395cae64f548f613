/*
 * Recomposition lambda that redraws a feature-awareness body title with the text, style, colour
 * and flags captured when it was built. Each call sets the lowest flag bit and forwards all four
 * values.
 */
package com.global.feature_awareness.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.text.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BodyTitleLambda implements Function2 {
    /**
     * Colour held as a raw long and forwarded unchanged.
     */
    public final long color;
    public final int changedFlags;
    public final String title;
    public final f0_2 textStyle;

    /**
     * Argument order must match BodyTitle_XO_JAsU's parameter order.
     */
    public BodyTitleLambda(String title, f0_2 textStyle, long color, int changedFlags) {
        this.title = title;
        this.textStyle = textStyle;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // ORing with 0x1 turns on bit 0; for example, flags 2 become 3.
        final int updatedFlags = r_2.H(changedFlags | 0x1);
        FeatureAwarenessBodyViewKt.BodyTitle_XO_JAsU(this.title, this.textStyle, this.color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
