/*
 * Handles a brand push toggle Boolean by kind: kind 0 subscribes or unsubscribes the brand, saves
 * the choice and returns Unit, while other kinds pass the value through unless the sign-in gate
 * should show, which forces false.
 */
package com.global.settings.brand.presenters

import com.global.guacamole.data.services.UserPushNotificationSettings

class BrandPushToggleFunction(
    val presenter: BrandSettingsPresenter,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any = when (kind) {
        0 -> doOnNext(value as Boolean)
        else -> {
            val on = value as Boolean
            if (presenter.signInGate.shouldShowSignInGate()) false else on
        }
    }

    // Updates the brand subscription and stores the choice in the user's push settings.
    private fun doOnNext(value: Boolean) {
        val detail = presenter.brandSettingsDetail
        presenter.pushNotificationSubscriber.setSubscriptionToBrand(detail.id, value)
        val preferences = presenter.preferences
        // With nothing stored yet, a fresh settings object is used so the first toggle is still
        // saved.
        val settings = preferences.userPushNotificationSettings.get() ?: UserPushNotificationSettings()
        settings.pushNotificationEnabledForBrand.put(detail.id, value)
        preferences.userPushNotificationSettings.put(settings)
    }
}
