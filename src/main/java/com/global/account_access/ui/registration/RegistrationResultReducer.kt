/*
 * Wraps a reducer built from email and result so that, after the new state is computed, a
 * successful result also posts the next route as a side effect.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.result.Result

class RegistrationResultReducer(
    val reducerFunction: (String, Result) -> (RegistrationState) -> RegistrationState,
    val email: String,
    val result: Result,
    val mviCore: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    val steps: RegistrationSteps,
    val currentRoute: RegistrationRoute,
) : (RegistrationState) -> RegistrationState {

    override fun invoke(state: RegistrationState): RegistrationState {
        val nextState = reducerFunction(email, result).invoke(state)
        // On failure the new state is returned and no navigation is posted. On success, nextRoute
        // sees the reduced state, not the input state.
        if (result.isSuccess()) {
            val sideEffect = steps.nextRoute(currentRoute, nextState)
            mviCore.postSideEffect(sideEffect)
        }
        return nextState
    }
}
