/*
 * Holds the sign out widget's mutable signed-in and splash-screen flags. SIGNED_OUT is a shared
 * instance with both flags false.
 */
package com.global.user.settings

import com.global.guacamole.mvi3.MviState

/**
 * Internal state for the SignOutWidget
 */
data class SignOutWidgetState(
    var signedIn: Boolean,
    var launchSplashScreen: Boolean = false
) : MviState {
    companion object {

        val SIGNED_OUT = SignOutWidgetState(
            signedIn = false,
            launchSplashScreen = false
        )
    }
}
