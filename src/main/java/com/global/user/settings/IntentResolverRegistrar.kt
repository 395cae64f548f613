/*
 * When invoked, each instance adds one intent-class-to-resolver entry to the given core's
 * intentResolverMap, and kind picks the entry. Kinds 0 to 2 cover the account settings intents,
 * and the other kinds cover the sign out widget intents. SettingsWiringFunction passes instances
 * of it to core.registerIntentResolvers.
 */
package com.global.user.settings

import com.global.guacamole.mvi3.MviCore
import com.global.topic_selector.ui.IntentToActionMapper

/**
 * Registers one intent resolver in the core's resolver map; [kind] selects which intent.
 */
class IntentResolverRegistrar(
    private val core: MviCore,
    private val kind: Int
) : (MviCore.IntentsBuilder) -> Unit {
    override fun invoke(
        mviIntentRegistrar: MviCore.IntentsBuilder
    ) {
        // Any kind other than 0 to 3, including negatives, takes the else branch, which is how
        // SettingsWiringFunction's kind 4 maps SignOutClickedIntent.
        when (kind) {
            0 -> core.intentResolverMap.put(
                InitialIntent::class,
                AccountSettingsResolver1(IntentToActionMapper(25))
            )
            1 -> core.intentResolverMap.put(
                SignInClicked::class,
                AccountSettingsResolver2(IntentToActionMapper(27))
            )
            2 -> core.intentResolverMap.put(
                ViewProfileClicked::class,
                AccountSettingsResolver3(IntentToActionMapper(26))
            )
            3 -> core.intentResolverMap.put(
                SignOutInitialIntent::class,
                SignOutWidgetResolver1(SignOutResolverFunction(0))
            )
            else -> core.intentResolverMap.put(
                SignOutClickedIntent::class,
                SignOutWidgetResolver2(SignOutResolverFunction(1))
            )
        }
    }
}
