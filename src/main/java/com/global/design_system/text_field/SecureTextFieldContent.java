/*
 * Stores the arguments of a SecureTextField_llUQ5bY call so the Compose runtime can restart it.
 * Unlike the other text field holders here it keeps just two flag words: invoke rebuilds the first
 * with bit 0 set and forwards defaultFlags as given, right after the Composer and changed word.
 */
package com.global.design_system.text_field;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SecureTextFieldContent implements Function2 {
    public final Modifier modifier;
    public final Modifier trailingModifier;
    public final State valueState;
    public final String value;
    public final TextFieldState fieldState;
    public final Function1 onValueChange;
    public final String label;
    public final boolean enabled;
    /**
     * maxLength is forwarded as captured; invoke applies no bound or check, so zero or negative
     * values reach SecureTextField_llUQ5bY unchanged.
     */
    public final int maxLength;
    public final Function1 onDone;
    public final int changedFlags;
    public final int defaultFlags;
    public SecureTextFieldContent(Modifier modifier, Modifier trailingModifier, State valueState, String value, TextFieldState fieldState, Function1 onValueChange, String label, boolean enabled, int maxLength, Function1 onDone, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.trailingModifier = trailingModifier;
        this.valueState = valueState;
        this.value = value;
        this.fieldState = fieldState;
        this.onValueChange = onValueChange;
        this.label = label;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    // Recomposition entry point: re-invokes SecureTextField with the captured arguments
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // This call takes a single changed word, so defaultFlags is never run through
        // updateChangedFlags. Example: changedFlags 6 becomes 6 | 1 = 7 before the update.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SecureTextFieldKt.SecureTextField_llUQ5bY(this.modifier, this.trailingModifier, this.valueState, this.value, this.fieldState, this.onValueChange, this.label, this.enabled, this.maxLength, this.onDone, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
