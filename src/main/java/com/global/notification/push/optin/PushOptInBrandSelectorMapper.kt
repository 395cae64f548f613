/*
 * Puts three unrelated mappings behind one Function1 and picks one by an integer mode, casting
 * source and argument to the types that mode expects. Mode 0 turns a brand into a dismiss-tracking
 * observable, and mode 1 asks the interactor for the first-screen image. Other modes join the
 * topic list with brand data and the user's saved per-brand settings to build selector items. A
 * value of the wrong type fails with ClassCastException only when invoke runs.
 */
package com.global.notification.push.optin

import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.notifications.Topic
import com.global.guacamole.mvi.MviCore
import com.global.notification.push.NotificationsAnalytics

/**
 * Mode 0 tracks a dismissed opt-in, mode 1 loads the first screen image,
 * any other mode maps topics and brands to brand selector items.
 */
class PushOptInBrandSelectorMapper private constructor(
    val mode: Int,
    val source: Any,
    val argument: Any?
) : Function1<Any, Any> {

    /**
     * The core parameter is not stored. This constructor always selects mode 0, with analytics as
     * source and the brand as argument.
     */
    constructor(analytics: NotificationsAnalytics, brand: AppBrand, core: MviCore) : this(0, analytics, brand)

    /**
     * The mode passed here should not be 0, since mode 0 would cast the interactor to
     * NotificationsAnalytics and throw.
     */
    constructor(interactor: PushOptinInteractor, argument: Any?, mode: Int) : this(mode, interactor, argument)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any = when (mode) {
        0 -> {
            val brand = value as BrandData
            val observable = PushOptInMainPresenter.dismissObservable()
            // The argument must be an AppBrand.Branded. Any other AppBrand throws here.
            val brandId = (argument as AppBrand.Branded).brandId
            val title = brand.title
            observable.compose(
                (source as NotificationsAnalytics).notificationOptInDismissed(brandId, title)
            )
        }
        1 -> (source as PushOptinInteractor)
            .getPushOptinFirstScreenImage(value as BrandData, argument as EndpointConfigInteractor)
        else -> {
            val topics = value as List<Topic>
            val settings = (source as PushOptinInteractor).preferences.userPushNotificationSettings.get()

            // Keyed by heraldId. If two topics share an id, the later topic's imageUrl wins.
            val imageUrls = topics.map { topic ->
                topic.heraldId to topic.imageUrl
            }.toMap()

            (argument!! as List<BrandData>)
                .filter { brand -> imageUrls.containsKey(brand.id) }
                .map { brand ->
                    val imageUrl = imageUrls[brand.id] ?: "no_url"

                    // The filter above keeps only brands with a matching topic, so the "no_url"
                    // fallback applies only when that topic's imageUrl is null. For example,
                    // topics {a, b} with brands {a, c} give one item, for a. A brand missing from
                    // the settings map is shown as disabled.
                    brand.mapToBrandSelectorListItem(
                        imageUrl, settings.pushNotificationEnabledForBrand[brand.id] ?: false
                    )
                }
        }
    }
}
