/*
 * Holds every argument of one DropdownTextField call so the Compose runtime can run that call
 * again when its scope is invalidated. The constructor copies the values into final fields, and
 * invoke, given a Composer, replays them in the same order after rebuilding the two changed words.
 * No field is written after construction, so each restart sees the arguments of the composition
 * that created the object.
 */
package com.global.design_system.text_field;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownTextFieldContent implements Function2 {
    public final Modifier modifier;
    public final Modifier textFieldModifier;
    public final State valueState;
    public final List suggestions;
    public final TextFieldState fieldState;
    public final String value;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function1 onValueChange;
    public final Function1 onSelect;
    /**
     * First changed word of the captured call; invoke ORs 1 into a copy before updating it, so
     * this field itself keeps the captured value across repeated restarts.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;
    public DropdownTextFieldContent(Modifier modifier, Modifier textFieldModifier, State valueState, List suggestions, TextFieldState fieldState, String value, String label, boolean enabled, boolean readOnly, boolean singleLine, Function1 onValueChange, Function1 onSelect, int changedFlags, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.textFieldModifier = textFieldModifier;
        this.valueState = valueState;
        this.suggestions = suggestions;
        this.fieldState = fieldState;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
    // Recomposition entry point: re-invokes DropdownTextField with the captured arguments
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is the flag the Compose runtime reads as a forced recomposition, and only the
        // first changed word gets it; changed1 is updated without it and extraFlags goes through
        // untouched.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        DropdownTextFieldKt.DropdownTextField(this.modifier, this.textFieldModifier, this.valueState, this.suggestions, this.fieldState, this.value, this.label, this.enabled, this.readOnly, this.singleLine, this.onValueChange, this.onSelect, composer, changed, changed1, this.extraFlags);
        return Unit.INSTANCE;
    }
}
