/*
 * Stores the arguments of one of three composables and re-calls it with the Composer passed to
 * invoke, forwarding two sets of change flags. Kind 0 calls the registration screen and kind 1 the
 * sign-in screen. Both take an origin, an account gate view model, a screen view model, two
 * one-argument callbacks and two no-argument callbacks. Other kinds call Dialog with four strings,
 * two no-argument callbacks and a y_2. Fields are typed Object so either constructor can fill
 * them, and invoke casts them back by kind.
 */
package com.global.account_access.ui.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.y_2;

import com.global.account_access.ui.account_gate.AccountGateViewModel;
import com.global.account_access.ui.signin.SignInScreenKt;
import com.global.account_access.ui.signin.SignInViewModel;
import com.global.core.SignInGateOrigin;
import com.global.design_system.dialog.DialogKt;
import com.global.mvi_lifecycle.BaseMviViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the registration and sign-in screens and for the dialog, chosen by {@code kind}.
 */
public final class RegistrationScreenWrapper implements Function2 {
    public final Object model;
    public final Object origin;
    public final Function0 onBack;
    public final Function0 onSuccess;
    public final Object onPrimary;
    public final Object viewModel;
    public final Object onEvent;
    public final int kind;
    public final int changed;
    public final int changedTwo;

    /**
     * Always sets kind 2, so instances from this constructor reach the Dialog branch. The four
     * strings go to origin, model, viewModel and onPrimary in that order.
     */
    public RegistrationScreenWrapper(String origin, String model, String viewModel, String onPrimary, Function0 onBack, Function0 onSuccess, y_2 onEvent, int changed, int changedTwo) {
        this.kind = 2;
        this.origin = origin;
        this.model = model;
        this.viewModel = viewModel;
        this.onPrimary = onPrimary;
        this.onBack = onBack;
        this.onSuccess = onSuccess;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Kind must be 0 or 1 for these argument types. Any other value sends them to the Dialog
     * branch, where the String casts would throw.
     */
    public RegistrationScreenWrapper(SignInGateOrigin signInGateOrigin, AccountGateViewModel accountGateViewModel, BaseMviViewModel viewModel, Function1 onPrimary, Function1 onEvent, Function0 onBack, Function0 onSuccess, int changed, int changedTwo, int kind) {
        this.kind = kind;
        this.origin = signInGateOrigin;
        this.model = accountGateViewModel;
        this.viewModel = viewModel;
        this.onPrimary = onPrimary;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.onSuccess = onSuccess;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int $dirty = this.changed;
        int $dirty2 = this.kind;
        Composer composer = (Composer) p0;
        // Only the first flag word gets its lowest bit forced before updateChangedFlags, so 2
        // becomes 3. changedTwo is passed on unchanged.
        $dirty = RecomposeScopeImplKt.updateChangedFlags($dirty | 1);
        switch ($dirty2) {
            case 0:
                RegistrationScreenKt.RegistrationScreen((SignInGateOrigin) this.origin, (AccountGateViewModel) this.model, (RegistrationViewModel) this.viewModel, (Function1) this.onPrimary, (Function1) this.onEvent, this.onBack, this.onSuccess, composer, $dirty, this.changedTwo);
                return Unit.INSTANCE;
            case 1:
                SignInScreenKt.SignInScreen((SignInGateOrigin) this.origin, (AccountGateViewModel) this.model, (SignInViewModel) this.viewModel, (Function1) this.onPrimary, (Function1) this.onEvent, this.onBack, this.onSuccess, composer, $dirty, this.changedTwo);
                return Unit.INSTANCE;
            default:
                DialogKt.Dialog((String) this.origin, (String) this.model, (String) this.viewModel, (String) this.onPrimary, this.onBack, this.onSuccess, (y_2) this.onEvent, composer, $dirty, this.changedTwo);
                return Unit.INSTANCE;
        }
    }
}
