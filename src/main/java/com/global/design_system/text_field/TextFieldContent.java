/*
 * Replays one TextFieldKt.TextField_ccwWqEA call during recomposition using the values captured at
 * construction. The constructor only assigns fields; invoke casts its first argument to Composer,
 * computes two changed words and forwards the rest in declaration order, returning Unit.INSTANCE
 * as a Kotlin Function2 must.
 */
package com.global.design_system.text_field;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final Modifier modifier;
    public final Modifier trailingModifier;
    public final State valueState;
    public final String value;
    public final TextFieldState fieldState;
    /**
     * onValueChange and onDone are stored as bare Function1 values; invoke hands them on and never
     * calls them itself.
     */
    public final Function1 onValueChange;
    public final String label;
    public final boolean singleLine;
    /**
     * maxLines and singleLine are not checked against each other here; any combination is
     * forwarded as captured.
     */
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onDone;
    public final int changedFlags;
    public final int defaultFlags;
    public final int flags;
    public TextFieldContent(Modifier modifier, Modifier trailingModifier, State valueState, String value, TextFieldState fieldState, Function1 onValueChange, String label, boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onDone, int changedFlags, int defaultFlags, int flags) {
        this.modifier = modifier;
        this.trailingModifier = trailingModifier;
        this.valueState = valueState;
        this.value = value;
        this.fieldState = fieldState;
        this.onValueChange = onValueChange;
        this.label = label;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }
    // Recomposition entry point: re-invokes TextField with the captured arguments
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Both changed and changed1 go through updateChangedFlags, but only the first word carries
        // the force bit, so only changedFlags is ORed with 1; flags is passed without adjustment.
        // Example: changedFlags 0x10 becomes 0x11 before the update.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        TextFieldKt.TextField_ccwWqEA(this.modifier, this.trailingModifier, this.valueState, this.value, this.fieldState, this.onValueChange, this.label, this.singleLine, this.maxLines, this.visualTransformation, this.onDone, composer, changed, changed1, this.flags);
        return Unit.INSTANCE;
    }
}
