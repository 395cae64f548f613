/*
 * Captures the sixteen values of one InternalTextFieldKt.TextField_Phq0LyU call, from the two
 * modifiers through the three trailing flag words, so that call can be repeated on recomposition.
 * invoke takes the Composer handed in by the runtime, derives fresh changed words from
 * changedFlags and defaultFlags, and passes everything else through in constructor order. The
 * object is immutable, so repeated restarts replay identical arguments.
 */
package com.global.design_system.text_field;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InternalTextFieldContent implements Function2 {
    public final Modifier modifier;
    public final Modifier iconModifier;
    public final Input input;
    public final State valueState;
    public final String value;
    public final TextFieldState fieldState;
    public final Function1 onValueChange;
    public final String label;
    public final boolean singleLine;
    /**
     * imeAction is kept as a raw int and forwarded unchanged; invoke does not interpret or
     * range-check it.
     */
    public final int imeAction;
    public final Function2 placeholder;
    public final VisualTransformation visualTransformation;
    public final Function1 onImeAction;
    public final int changedFlags;
    public final int defaultFlags;
    public final int flags;
    public InternalTextFieldContent(Modifier modifier, Modifier iconModifier, Input input, State valueState, String value, TextFieldState fieldState, Function1 onValueChange, String label, boolean singleLine, int imeAction, Function2 placeholder, VisualTransformation visualTransformation, Function1 onImeAction, int changedFlags, int defaultFlags, int flags) {
        this.modifier = modifier;
        this.iconModifier = iconModifier;
        this.input = input;
        this.valueState = valueState;
        this.value = value;
        this.fieldState = fieldState;
        this.onValueChange = onValueChange;
        this.label = label;
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.onImeAction = onImeAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }
    // Recomposition entry point: re-invokes the internal TextField with the captured arguments
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Setting bit 0 marks the restarted call as forced, so the runtime runs its body even when
        // no argument looks changed. Example: a captured changedFlags of 0 becomes 1 before
        // updateChangedFlags runs, while defaultFlags on the next line gets no such bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // flags is the only flag word passed exactly as captured, with no update step.
        InternalTextFieldKt.TextField_Phq0LyU(this.modifier, this.iconModifier, this.input, this.valueState, this.value, this.fieldState, this.onValueChange, this.label, this.singleLine, this.imeAction, this.placeholder, this.visualTransformation, this.onImeAction, composer, changed, changed1, this.flags);
        return Unit.INSTANCE;
    }
}
