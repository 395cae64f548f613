package com.global.user.settings

import com.global.guacamole.mvi3.MviCore
import com.global.user.UserAnalytics
import io.reactivex.rxjava3.core.Observable

/**
 * Processor for the account settings navigation actions: logs the tap, publishes
 * the side effect and maps the action to a result.
 *
 * [kind] 0 handles [SignInNavigationAction], otherwise [ViewProfileNavigationAction].
 */
class NavigationSideEffectProcessor(
    core: MviCore,
    private val analytics: UserAnalytics,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(
        action: Any?,
        state: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                val navigationAction = action as SignInNavigationAction
                state as AccountSettingsState
                // doOnNext logs the tap once. publish lets the side effect transformer share that
                // single emission without subscribing upstream again, and the mapper then turns it
                // into a result.
                Observable.just(navigationAction).doOnNext(NavigationDoOnNext(analytics)).publish(
                    NavigationSideEffectTransformer()
                ).map(AccountSettingsNavigationMapper)
            }
            else -> {
                // Same chain as kind 0, with the view profile logger, transformer and mapper.
                val navigationAction = action as ViewProfileNavigationAction
                state as AccountSettingsState
                Observable.just(navigationAction).doOnNext(ViewProfileDoOnNext(analytics)).publish(
                    ViewProfileSideEffectTransformer()
                ).map(ViewProfileNavigationMapper)
            }
        }
    }
}
