/*
 * Builds a new state by copying the input state with a captured value. Kind 0 applies optional
 * account details to AccountSettingsState, and any other kind applies a SignInState to
 * SignOutWidgetState.
 */
package com.global.user.settings

import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.models.SignInState
import java8.util.Optional

/**
 * Updates state from [value].
 *
 * [kind] 0 updates [AccountSettingsState] with the optional account details,
 * otherwise updates [SignOutWidgetState] with the [SignInState].
 */
class StateUpdater(val value: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(
        input: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                val state = input as AccountSettingsState
                @Suppress("UNCHECKED_CAST")
                val account = value as Optional<UserAccountDetails>
                val details = account.orElse(null)
                // Presence fills the first copy parameter and details the second, so an empty
                // Optional gives false with null details.
                state.copy(account.isPresent(), details)
            }
            else -> {
                val state = input as SignOutWidgetState
                // Only signedIn changes and launchSplashScreen carries over. Any SignInState other
                // than SIGNED_IN gives false.
                state.copy(
                    signedIn = (value as SignInState) == SignInState.SIGNED_IN
                )
            }
        }
    }
}
