/*
 * Captures the validation state, tint and size of one ValidationIcon_aM_cp0Q call so the runtime
 * can run it again; invoke adds the force bit to the changed word and forwards defaultFlags
 * untouched.
 */
package com.global.design_system.text_field;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValidationIconContent implements Function2 {
    public final int validationState;
    /**
     * tint is a packed long and size a float, both forwarded without conversion.
     */
    public final long tint;
    public final float size;
    public final int changedFlags;
    public final int defaultFlags;
    public ValidationIconContent(int validationState, long tint, float size, int changedFlags, int defaultFlags) {
        this.validationState = validationState;
        this.tint = tint;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    // Recomposition entry point: re-invokes ValidationIcon with the captured arguments
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The force bit is added by OR with 1, so a captured value that already has bit 0 set is
        // left the same before the update.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InternalTextFieldKt.ValidationIcon_aM_cp0Q(this.validationState, this.tint, this.size, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
