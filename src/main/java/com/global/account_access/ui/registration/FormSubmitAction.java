/*
 * Runs one of two zero-argument actions chosen by kind, and the two stored objects are typed
 * differently in each. Kind 0 treats them as an intent callback and a MutableState holding a
 * Boolean. Other kinds treat them as a J_2 and a Function0.
 */
package com.global.account_access.ui.registration;

import androidx.compose.runtime.MutableState;
import androidx.navigation.J_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 submits the registration form; any other kind runs the callback when the navigation call returns false.
 */
public final class FormSubmitAction implements Function0 {
    public final Object checkedState;
    public final int kind;
    public final Object onIntent;

    public FormSubmitAction(int kind, Object onIntent, Object checkedState) {
        this.kind = kind;
        this.onIntent = onIntent;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        int $dirty = this.kind;
        Object target = this.onIntent;
        switch ($dirty) {
            case 0:
                Function1 onIntent = (Function1) target;
                onIntent.invoke(new RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.SUBMIT));
                // The tracking intent is sent before CreateAccountClicked. The checkbox value is
                // read when the action runs, so a state holding true at click time yields
                // CreateAccountClicked(true).
                onIntent.invoke(new RegistrationIntent.CreateAccountClicked(((Boolean) ((MutableState) this.checkedState).getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                if (!((J_2) target).p()) {
                    ((Function0) this.checkedState).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
