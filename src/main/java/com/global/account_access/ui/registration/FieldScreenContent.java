/*
 * Re-runs one of six single-field registration composables when invoked with a Composer, passing
 * the stored FieldState and action callback. Kind 0 is the country screen, 1 date of birth, 2
 * gender, 3 name, 4 password, and any other value postcode. The changed flags are stored as given
 * at construction and adjusted only at call time.
 */
package com.global.account_access.ui.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the single-field registration screens, chosen by {@code kind}.
 */
public final class FieldScreenContent implements Function2 {
    public final int changed;
    public final RegistrationState.FieldState state;
    /**
     * Values above 4 or below 0 all fall to the postcode screen, so a new screen needs its own
     * case before default.
     */
    public final int kind;
    public final Function1 onAction;

    public FieldScreenContent(RegistrationState.FieldState state, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int $dirty = this.kind;
        Composer composer = (Composer) p0;
        // The lowest bit is forced on before updateChangedFlags, so a stored 4 becomes 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch ($dirty) {
            case 0:
                CountryScreenKt.CountryScreen(this.state, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                DateOfBirthScreenKt.DateOfBirthScreen(this.state, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                GenderScreenKt.GenderScreen(this.state, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 3:
                NameScreenKt.NameScreen(this.state, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 4:
                PasswordScreenKt.PasswordScreen(this.state, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                PostcodeScreenKt.PostcodeScreen(this.state, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
