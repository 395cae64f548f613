/*
 * Serves one-argument navigation and state callbacks from a single class: each instance is fixed
 * to one case index, casts its argument to the type that case expects and returns whatever that
 * case builds. The chosen index must match both the argument type and the result type the caller
 * expects, since nothing checks either before the cast.
 */
package com.global.account_access.ui.registration

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Registration callbacks selected by [caseIndex]: validation resets (0-3), the progress
 * navigation argument (4) and composable slide transitions (5 and above).
 */
class RegistrationTransitions(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The result type varies by case: a RegistrationState copy for 0-3, Unit for 4 and an enter or
     * exit transition for the rest, so callers cast the Any? result to what their slot needs.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A wrong type makes this cast throw, and so does a null argument, since the
                // target type is non-null.
                val copyState = arg as RegistrationState
                // Cases 0-3 are identical apart from which field is passed through
                // clearValidation; all other fields are left to copy's defaults.
                return copyState.copy(gender = copyState.gender.clearValidation())
            }
            1 -> {
                val copyState = arg as RegistrationState
                return copyState.copy(postcode = copyState.postcode.clearValidation())
            }
            2 -> {
                val copyState = arg as RegistrationState
                return copyState.copy(password = copyState.password.clearValidation())
            }
            3 -> {
                val copyState = arg as RegistrationState
                return copyState.copy(country = copyState.country.clearValidation())
            }
            4 -> {
                // Progress argument defaults to the first step's share of the flow.
                val scope = arg as NavArgumentBuilder
                // With five steps this default would be 0.2f, so a destination reached without an
                // explicit progress value still reports the first step's fraction. Navigation adds
                // declared defaults to the destination's arguments, so ProgressDestinationListener
                // reads this value instead of the getFloat fallback of 0f.
                scope.defaultValue = 1.0f / RegistrationSteps.numberOfSteps
                scope.type = NavType.FloatType
                // Unit is returned because the builder is configured in place and the caller
                // expects no value.
                return Unit
            }
            5 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                // SlideDirection.Left moves content leftward, so a Left enter brings the screen in
                // from the right edge; pairing it with a Left exit moves both screens the same
                // way.
                return scope.slideIntoContainer(SlideDirection.Left)
            }
            6 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Left)
            }
            7 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Right)
            }
            8 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                // Same transition as case 7; directions do not strictly alternate by index, so
                // pick an index by the slide it returns, not by its parity.
                return scope.slideIntoContainer(SlideDirection.Right)
            }
            9 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Right)
            }
            10 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Left)
            }
            11 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Left)
            }
            12 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Right)
            }
            13 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Right)
            }
            14 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Left)
            }
            15 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Left)
            }
            16 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                // Same exit as case 15; two consecutive indices produce identical Left exits here.
                return scope.slideOutOfContainer(SlideDirection.Left)
            }
            17 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Right)
            }
            18 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Right)
            }
            19 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Left)
            }
            20 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                // Same enter as case 19.
                return scope.slideIntoContainer(SlideDirection.Left)
            }
            21 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Right)
            }
            22 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Left)
            }
            23 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Right)
            }
            24 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Left)
            }
            25 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Right)
            }
            26 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Left)
            }
            27 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Left)
            }
            28 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(SlideDirection.Right)
            }
            else -> {
                // Every index not matched above, including any value above 28 and any negative
                // index, falls through to a Right exit slide.
                val scope = arg as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(SlideDirection.Right)
            }
        }
    }
}
