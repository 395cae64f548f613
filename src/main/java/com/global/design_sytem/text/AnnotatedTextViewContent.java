/*
 * Saves the arguments of an AnnotatedTextView_OswbFPU call so the Compose runtime can repeat it
 * when the text needs recomposing. invoke receives the Composer, sets bit 0 on the captured
 * changed word and passes defaultFlags on as given.
 */
package com.global.design_sytem.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextViewContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * color is a packed long and style is typed as f0_2; both are forwarded to
     * AnnotatedTextView_OswbFPU without conversion.
     */
    public final long color;
    public final f0_2 style;
    /**
     * minLines is forwarded as captured, with no bounds check in invoke, so zero or negative
     * values reach the call unchanged.
     */
    public final int minLines;
    public final int changedFlags;
    public final int defaultFlags;
    public AnnotatedTextViewContent(Modifier modifier, String text, long color, f0_2 style, int minLines, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.style = style;
        this.minLines = minLines;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    // Recomposition entry point: re-invokes AnnotatedTextView with the captured arguments
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Example: a captured changedFlags of 4 becomes 5 before updateChangedFlags runs;
        // defaultFlags gets no such step.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AnnotatedTextViewKt.AnnotatedTextView_OswbFPU(this.modifier, this.text, this.color, this.style, this.minLines, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
