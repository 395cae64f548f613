/*
 * Re-runs one of three registration screen previews with the stored FieldState when invoked with a
 * Composer, ignoring the second argument. Kind 0 selects the email preview, kind 1 the name
 * preview, and every other value the password preview.
 */
package com.global.account_access.ui.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the registration screen previews, chosen by {@code kind}.
 */
public final class FieldScreenPreview implements Function2 {
    public final int changed;
    public final RegistrationState.FieldState state;
    public final int kind;

    public FieldScreenPreview(RegistrationState.FieldState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int $dirty = this.kind;
        Composer composer = (Composer) p0;
        // ORing in 1 sets the lowest flag bit before updateChangedFlags, so a stored 0 goes in as
        // 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch ($dirty) {
            case 0:
                EmailScreenKt.EmailScreenPreview(this.state, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                NameScreenKt.NameScreenPreview(this.state, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                PasswordScreenKt.PasswordScreenPreview(this.state, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
