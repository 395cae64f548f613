/*
 * Maps an input to a push-settings result, with kind choosing the behaviour. Kind 0 takes an
 * (enabled, brandId) pair and asks the push provider to change that brand's subscription. Only if
 * the provider agrees does it write the flag into the stored user settings and possibly mark the
 * interactor as changed. Any other kind treats the input as a station list and returns the
 * notification topics request mapped against those stations.
 */
package com.global.notification.push.optin

import com.global.guacamole.data.services.UserPushNotificationSettings
import com.global.navigation.LambdaDispatcher

import io.reactivex.Observable

class PushSettingsMapper(
    val interactor: PushOptinInteractor,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        when (kind) {
            0 -> {
                val pair = input as Pair<*, *>
                val enabled = pair.first as Boolean
                // Any Number is accepted and narrowed with toInt, so a Long or floating-point id
                // is cut down to an Int.
                val brandId = (pair.second as Number).toInt()
                val observable: Observable<Boolean>
                // The provider call and the preference write run as soon as invoke is called, not
                // on subscription, because the result is only wrapped with Observable.just
                // afterwards. A refused change emits false and leaves the stored settings
                // untouched.
                if (!interactor.pushProvider.setSubscriptionToBrand(brandId, enabled)) {
                    observable = Observable.just(false)
                } else {
                    val preferences = interactor.preferences
                    val settings = preferences.userPushNotificationSettings.get() as UserPushNotificationSettings
                    // Remember that the stored setting for this brand has changed
                    if (settings.pushNotificationEnabledForBrand[brandId] != enabled) {
                        interactor.settingsChanged = true
                    }
                    settings.pushNotificationEnabledForBrand.put(brandId, enabled)
                    preferences.userPushNotificationSettings.put(settings)
                    observable = Observable.just(true)
                }
                return observable
            }
            else -> {
                val stationList = input as List<*>
                return interactor.apiProvider.notificationsApi.notificationTopics()
                    .map(PushOptinRxFunction(LambdaDispatcher(13), 6))
                    .map(PushOptinRxFunction(PushBrandSelectorMapper(interactor, stationList, 2), 7))
            }
        }
    }
}
