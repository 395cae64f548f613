/*
 * A single function object whose fixed caseIndex chooses one of many small conversions. Cases 0 to
 * 10 turn an AnimatedContentTransitionScope into a slide transition. Case 11 sets a flag. Case 12
 * turns a Loading action into a reducer. The remaining cases map each RegistrationIntent to its
 * RegistrationAction, copying at most one field. The index is fixed at construction, so one
 * instance always performs the same conversion.
 */
package com.global.account_access.ui.registration

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.navigation.U_2

// Each caseIndex selects one transition, option or intent-to-action mapping.
class RegistrationIntentMapper(val caseIndex: Int) : (Any) -> Any {

    /**
     * Each branch casts value to the one type it expects. Passing any other type throws
     * ClassCastException, and an index outside 0 to 28, including a negative one, falls through to
     * the TryAnotherEmailClicked branch.
     */
    override fun invoke(value: Any): Any = when (caseIndex) {
        // For example, RegistrationIntentMapper(0) used as a NAME enter transition gets the nav
        // scope as value and returns slideIntoContainer(Left), an EnterTransition.
        0 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Left)

        1 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Left)

        2 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Right)

        3 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Right)

        // Cases 4 to 10 repeat the slide directions of cases 0 to 3 under their own indices. Each
        // registered screen uses its own instance.
        4 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Left)

        5 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Right)

        6 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Right)

        7 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Left)

        8 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Left)

        9 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Right)

        10 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Right)

        // Sets field a of the given U_2 to true and returns Unit rather than a mapped value.
        11 -> {
            (value as U_2).a = true
            Unit
        }

        // Takes an action, not an intent, and returns the reducer that Reducers.loading builds for
        // its isVisible flag.
        12 -> {
            val action = value as RegistrationAction.Loading
            Reducers.loading(action.isVisible)
        }

        // The cast only checks the type. InitialIntent has no data to copy, so the singleton
        // InitialAction is returned.
        13 -> {
            value as RegistrationIntent.InitialIntent
            RegistrationAction.InitialAction
        }

        14 -> {
            val intent = value as RegistrationIntent.PasswordNextClicked
            RegistrationAction.PasswordNextClicked(intent.password)
        }

        15 -> {
            val intent = value as RegistrationIntent.OnCustomerSupportEmailError
            RegistrationAction.OnCustomerSupportEmailError(intent.errorText)
        }

        16 -> {
            val intent = value as RegistrationIntent.DateOfBirthNextClicked
            RegistrationAction.DateOfBirthNextClicked(intent.dateOfBirth)
        }

        17 -> {
            val intent = value as RegistrationIntent.CountryNextClicked
            RegistrationAction.CountryNextClicked(intent.country)
        }

        18 -> {
            val intent = value as RegistrationIntent.PostcodeNextClicked
            RegistrationAction.PostcodeNextClicked(intent.postcode)
        }

        19 -> {
            val intent = value as RegistrationIntent.CreateAccountClicked
            RegistrationAction.CreateAccountClicked(intent.emailOptIn)
        }

        20 -> {
            val intent = value as RegistrationIntent.OnFormFieldTrackingIntent
            RegistrationAction.OnFormFieldTrackingIntent(intent.fieldName)
        }

        21 -> {
            value as RegistrationIntent.StartListeningClicked
            RegistrationAction.StartListeningClicked
        }

        22 -> {
            val intent = value as RegistrationIntent.Loading
            RegistrationAction.Loading(intent.isVisible)
        }

        23 -> {
            val intent = value as RegistrationIntent.OnFieldTextChanged
            RegistrationAction.FieldChanged(intent.screen)
        }

        24 -> {
            val intent = value as RegistrationIntent.EmailNextClicked
            RegistrationAction.EmailNextClicked(intent.email)
        }

        // Only intent.firstname is passed on to NameNextClicked.
        25 -> {
            val intent = value as RegistrationIntent.NameNextClicked
            RegistrationAction.NameNextClicked(intent.firstname)
        }

        26 -> {
            val intent = value as RegistrationIntent.GenderNextClicked
            RegistrationAction.GenderNextClicked(intent.gender)
        }

        27 -> {
            value as RegistrationIntent.OnForgotPasswordClicked
            RegistrationAction.OnForgotPasswordClicked
        }

        28 -> {
            value as RegistrationIntent.OnSignInClicked
            RegistrationAction.OnSignInClicked
        }

        else -> {
            // The default branch, reached by index 29 and every index the cases above do not list;
            // needClearBackStack is copied unchanged.
            val intent = value as RegistrationIntent.TryAnotherEmailClicked
            RegistrationAction.TryAnotherEmailClicked(intent.needClearBackStack)
        }
    }
}
