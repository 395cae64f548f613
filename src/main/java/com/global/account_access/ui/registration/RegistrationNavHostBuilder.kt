/*
 * Registers the registration flow's eleven screens on a NavGraphBuilder, one composable
 * destination per RegistrationRoute. All of them share the same navArguments. Each content lambda
 * gets the shared viewModel and inputState, and some also get errorState or finishingState.
 * Transitions come from RegistrationTransitions or RegistrationIntentMapper instances, each chosen
 * by a fixed index. Both are function objects, so a cast turns each one into the receiver-style
 * transition lambda that composable expects. A transition this builder leaves unset keeps the
 * composable default.
 */
package com.global.account_access.ui.registration

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The MutableState holders come from the caller and are passed by reference into the screen
 * content, so every screen that receives inputState reads and writes the same value.
 */
class RegistrationNavHostBuilder(
    val navArguments: List<NamedNavArgument>,
    val errorState: MutableState<Boolean>,
    val viewModel: RegistrationViewModel,
    val inputState: MutableState<String>,
    val finishingState: MutableState<Boolean>,
) : (NavGraphBuilder) -> Unit {
    /**
     * Each builder.composable call adds one destination to the graph being built; this method only
     * declares routes and never navigates.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // EMAIL sets only exitTransition and popEnterTransition. Its enter and pop-exit
        // transitions are left to the defaults.
        builder.composable(
            route = RegistrationRoute.EMAIL.toRoutePath(),
            arguments = navArguments,
            exitTransition = RegistrationTransitions(15) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = RegistrationTransitions(7) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
        ) { emailRouteContent(errorState, viewModel, inputState) }
        // Each cast works because a Kotlin function type with a receiver and a one-argument
        // function type share the same runtime form. The AnimatedContentTransitionScope receiver
        // arrives as the invoke argument.
        builder.composable(
            route = RegistrationRoute.PASSWORD.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationTransitions(19) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = RegistrationTransitions(27) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = RegistrationTransitions(28) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationTransitions(29) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { passwordRouteContent(viewModel, inputState) }
        // NAME takes all four transitions from RegistrationIntentMapper cases 0 to 3. For example,
        // popEnter uses case 2 and slides in toward Right.
        builder.composable(
            route = RegistrationRoute.NAME.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationIntentMapper(0) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = RegistrationIntentMapper(1) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = RegistrationIntentMapper(2) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationIntentMapper(3) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { nameRouteContent(viewModel, inputState) }
        // DATE_OF_BIRTH mixes sources: enter comes from RegistrationTransitions(26), and the other
        // three from RegistrationIntentMapper cases 4 to 6.
        builder.composable(
            route = RegistrationRoute.DATE_OF_BIRTH.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationTransitions(26) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = RegistrationIntentMapper(4) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = RegistrationIntentMapper(5) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationIntentMapper(6) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { dateOfBirthRouteContent(viewModel, inputState) }
        builder.composable(
            route = RegistrationRoute.GENDER.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationIntentMapper(7) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = RegistrationIntentMapper(8) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = RegistrationIntentMapper(9) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationIntentMapper(10) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { genderRouteContent(viewModel, inputState) }
        // COUNTRY and POSTCODE each use four consecutive RegistrationTransitions indices, 5 to 13,
        // skipping 7, which EMAIL uses.
        builder.composable(
            route = RegistrationRoute.COUNTRY.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationTransitions(5) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = RegistrationTransitions(6) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = RegistrationTransitions(8) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationTransitions(9) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { countryRouteContent(viewModel, inputState) }
        builder.composable(
            route = RegistrationRoute.POSTCODE.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationTransitions(10) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = RegistrationTransitions(11) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = RegistrationTransitions(12) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationTransitions(13) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { postCodeRouteContent(viewModel, inputState) }
        // FINISHING_UP is the only screen that gets finishingState, alongside errorState.
        builder.composable(
            route = RegistrationRoute.FINISHING_UP.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationTransitions(14) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = RegistrationTransitions(16) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = RegistrationTransitions(17) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationTransitions(18) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { finishingUpRouteContent(errorState, viewModel, finishingState, inputState) }
        // CONFIRMATION, INVALID_EMAIL and EMAIL_ALREADY_EXISTS set only enterTransition and
        // popExitTransition. Their exit and pop-enter transitions are left to the defaults.
        builder.composable(
            route = RegistrationRoute.CONFIRMATION.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationTransitions(20) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationTransitions(21) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { confirmationRouteContent(errorState, viewModel, inputState) }
        builder.composable(
            route = RegistrationRoute.INVALID_EMAIL.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationTransitions(22) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationTransitions(23) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { invalidEmailRouteContent(errorState, viewModel, inputState) }
        // The last destination uses RegistrationTransitions 24 and 25. The full set of
        // RegistrationTransitions indices used here runs from 5 to 29, and no index is used twice.
        builder.composable(
            route = RegistrationRoute.EMAIL_ALREADY_EXISTS.toRoutePath(),
            arguments = navArguments,
            enterTransition = RegistrationTransitions(24) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = RegistrationTransitions(25) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
        ) { emailAlreadyExistsRouteContent(errorState, viewModel, inputState) }
    }
}
