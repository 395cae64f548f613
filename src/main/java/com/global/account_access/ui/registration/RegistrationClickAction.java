/*
 * On each click, builds a new Function0 for a registration step and passes it to the Debounce
 * dispatcher rather than running it directly. Kinds 0 to 5 build a NextClickedAction with the same
 * kind number, so both classes must keep their numbering in step. Every other kind builds a
 * FormSubmitAction of kind 0. The state field must hold a TextFieldState for kinds 0 to 5 and a
 * MutableState for the rest.
 */
package com.global.account_access.ui.registration;

import androidx.compose.runtime.MutableState;

import com.global.design_system.text_field.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that hands the matching registration action to the debouncer, chosen by {@code kind}.
 */
public final class RegistrationClickAction implements Function0 {
    public final int kind;
    public final Debounce dispatcher;
    public final Function1 onAction;
    /**
     * Typed Object so one field serves both cases. A wrong type for the kind shows up as a
     * ClassCastException on click, not at construction.
     */
    public final Object state;

    public RegistrationClickAction(Debounce dispatcher, Function1 onAction, Object state, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int $dirty = this.kind;
        Function1 onAction = this.onAction;
        Object state = this.state;
        Function0 action;
        switch ($dirty) {
            case 0:
                action = new NextClickedAction(onAction, (TextFieldState) state, 0);
                this.dispatcher.invoke(action);
                return Unit.INSTANCE;
            case 1:
                action = new NextClickedAction(onAction, (TextFieldState) state, 1);
                this.dispatcher.invoke(action);
                return Unit.INSTANCE;
            case 2:
                action = new NextClickedAction(onAction, (TextFieldState) state, 2);
                this.dispatcher.invoke(action);
                return Unit.INSTANCE;
            case 3:
                action = new NextClickedAction(onAction, (TextFieldState) state, 3);
                this.dispatcher.invoke(action);
                return Unit.INSTANCE;
            case 4:
                action = new NextClickedAction(onAction, (TextFieldState) state, 4);
                this.dispatcher.invoke(action);
                return Unit.INSTANCE;
            case 5:
                action = new NextClickedAction(onAction, (TextFieldState) state, 5);
                this.dispatcher.invoke(action);
                return Unit.INSTANCE;
            default:
                // Kind 0 of FormSubmitAction sends the submit tracking intent and then the account
                // creation intent, reading this checkbox state when it runs.
                action = new FormSubmitAction(0, onAction, (MutableState) state);
                this.dispatcher.invoke(action);
                return Unit.INSTANCE;
        }
    }
}
