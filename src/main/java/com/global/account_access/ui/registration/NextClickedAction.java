/*
 * Builds the next-clicked intent for one of seven registration steps from a text field's current
 * content and passes it to onIntent. The text is read when the action runs, not when it is built,
 * so any typing done in between is included. Kind 0 is country, 1 date of birth, 2 email, 3
 * gender, 4 name, 5 password, and every other value postcode.
 */
package com.global.account_access.ui.registration;

import com.global.design_system.text_field.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends the "next clicked" intent of the registration step chosen by {@code kind}.
 */
public final class NextClickedAction implements Function0 {
    public final int kind;
    public final Function1 onIntent;
    public final TextFieldState state;

    public NextClickedAction(Function1 onIntent, TextFieldState state, int kind) {
        this.kind = kind;
        this.onIntent = onIntent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int $dirty = this.kind;
        final TextFieldState textFieldState = this.state;
        final Function1 function1 = this.onIntent;
        switch ($dirty) {
            case 0:
                // Country reads its text through getTextFieldValue().a.a rather than getText() as
                // the other steps do.
                function1.invoke(new RegistrationIntent.CountryNextClicked(textFieldState.getTextFieldValue().a.a));
                return Unit.INSTANCE;
            case 1:
                function1.invoke(new RegistrationIntent.DateOfBirthNextClicked(textFieldState.getText()));
                return Unit.INSTANCE;
            case 2:
                function1.invoke(new RegistrationIntent.EmailNextClicked(textFieldState.getText()));
                return Unit.INSTANCE;
            case 3:
                function1.invoke(new RegistrationIntent.GenderNextClicked(textFieldState.getText()));
                return Unit.INSTANCE;
            case 4:
                function1.invoke(new RegistrationIntent.NameNextClicked(textFieldState.getText()));
                return Unit.INSTANCE;
            case 5:
                function1.invoke(new RegistrationIntent.PasswordNextClicked(textFieldState.getText()));
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 5 lands here, so such a value sends a postcode intent.
                function1.invoke(new RegistrationIntent.PostcodeNextClicked(textFieldState.getText()));
                return Unit.INSTANCE;
        }
    }
}
