/*
 * Wires MVI cores for account settings and the sign out widget, and also acts as the sign-out
 * action handler. For kinds 0 and 1 the input is an MviCore. Each step registers an intent
 * resolver through IntentResolverRegistrar and then appends a matching processor to
 * processorStreamList. Kind 1 builds its sequential processor from a kind 2 instance of this same
 * class.
 */
package com.global.user.settings

import com.global.guacamole.mvi3.MviCore
import com.global.user.UserAnalytics
import com.global.user.models.ISignInUserModel

/**
 * Wiring function shared by the account settings and sign out widget presenters.
 *
 * [kind] 0 wires the account settings core, 1 wires the sign out widget core and
 * 2 handles a [SignOutAction] by signing the user out.
 */
class SettingsWiringFunction(
    private val signInModel: ISignInUserModel,
    private val userAnalytics: UserAnalytics,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * This secondary constructor fixes kind at 2, the sign-out handler form that the kind 1 branch
     * creates below.
     */
    constructor(
        signInModel: ISignInUserModel,
        userAnalytics: UserAnalytics
    ) : this(signInModel, userAnalytics, 2)

    override fun invoke(
        input: Any?
    ): Any? {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if a kind 0 or 1 instance receives anything
                // other than an MviCore.
                val core = input as MviCore
                // Account processor
                core.registerIntentResolvers(IntentResolverRegistrar(core, 0))
                // Each resolver registration is followed by its processor. Intent kind 0 lines up
                // with the account details processor, 1 with sign-in navigation and 2 with
                // view-profile navigation.
                core.processorStreamList.add(
                    AccountSettingsRxProcessor1(
                        core,
                        SignInStatusProcessor(signInModel, 0)
                    )
                )
                core.registerIntentResolvers(IntentResolverRegistrar(core, 1))
                core.processorStreamList.add(
                    AccountSettingsRxProcessor2(
                        core,
                        NavigationSideEffectProcessor(
                            core,
                            userAnalytics,
                            0
                        )
                    )
                )
                core.registerIntentResolvers(IntentResolverRegistrar(core, 2))
                core.processorStreamList.add(
                    AccountSettingsRxProcessor3(
                        core,
                        NavigationSideEffectProcessor(
                            core,
                            userAnalytics,
                            1
                        )
                    )
                )
                return Unit
            }
            1 -> {
                val core = input as MviCore
                // Sign out
                core.registerIntentResolvers(IntentResolverRegistrar(core, 3))
                // Here SignInStatusProcessor uses kind 1, so it maps the sign-in state observable
                // for SignOutWidgetState, not account details.
                core.processorStreamList.add(
                    SignOutWidgetRxProcessor1(
                        core,
                        SignInStatusProcessor(signInModel, 1)
                    )
                )
                core.registerIntentResolvers(IntentResolverRegistrar(core, 4))
                // A kind 2 instance sharing this instance's sign-in model and analytics becomes
                // the body of the sequential sign-out processor.
                core.processorStreamList.add(
                    SignOutWidgetSequentialProcessor1(
                        SettingsWiringFunction(
                            signInModel,
                            userAnalytics
                        )
                    )
                )
                return Unit
            }
            else -> {
                input as SignOutAction
                // Analytics is logged before signout, so the tap is recorded even if signout
                // throws.
                userAnalytics.logSignOutTapped()
                signInModel.signout()
                // The wiring branches return Unit, but this branch returns the result of
                // SignOutWidgetReducer.signOutStateReducer.
                return SignOutWidgetReducer.signOutStateReducer()
            }
        }
    }
}
