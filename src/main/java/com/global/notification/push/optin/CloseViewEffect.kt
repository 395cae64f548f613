/*
 * Builds the effect stream run when the push opt-in screen is closed. A branded app looks up its
 * brand data and passes it to a brand selector mapper. Any other app closes the view directly and
 * records the dismissal through the analytics transformer.
 */
package com.global.notification.push.optin

import com.global.guacamole.brand.AppBrand
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.utils.rx3.toRx2Single
import com.global.notification.push.NotificationsAnalytics
import com.global.stations.StationsModel

import io.reactivex.Observable

class CloseViewEffect(
    val brand: AppBrand,
    val stations: StationsModel,
    val analytics: NotificationsAnalytics,
    val mviCore: MviCore,
) : (PushOptInMainAction.CloseViewAction, PushOptInMainState) -> Observable<*> {
    override fun invoke(action: PushOptInMainAction.CloseViewAction, state: PushOptInMainState): Observable<*> {
        // Only AppBrand.Branded carries a brandId, so every other brand takes the plain close
        // path, which is logged with -1 and "SampleRadio" as the dismissal arguments.
        return when (brand) {
            is AppBrand.Branded -> getBrandSingle(stations, brand.brandId)
                .toRx2Single()
                .flatMapObservable(PushOptinRxFunction(PushBrandSelectorMapper(analytics, brand, mviCore), 0))
            else -> PushOptInMainPresenter.closeViewObservable()
                .compose(analytics.notificationOptInDismissed(-1, "SampleRadio"))
        }
    }
}
