/*
 * Opts the user in to a brand's notifications and turns the outcome into reducers for the opt-in
 * screen. The stream emits the loading reducer first, then the results of dispatching the
 * interactor's response. If the request or the dispatch fails, it emits the error reducer instead.
 * The whole stream is wrapped by the subscribed-prompt analytics transformer.
 */
package com.global.notification.push.optin

import com.global.catchup.api.DispatchFunction
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.utils.rx2.Rx2FunctionAdapter
import com.global.notification.push.NotificationsAnalytics

import io.reactivex.Observable

class SubscribeToBrandFunction(
    val interactor: PushOptinInteractor,
    val analytics: NotificationsAnalytics,
    val brand: AppBrand,
    val mviCore: MviCore,
) : (BrandData) -> Observable<*> {

    override fun invoke(brandData: BrandData): Observable<*> {
        return interactor.sendBrandNotificationOptedIn(brandData, true)
            .flatMap(PushOptinRxFunction(DispatchFunction(brand, mviCore), 3))
            .onErrorReturn(Rx2FunctionAdapter(PushOptInMainReducer::errorReducer, 10))
            .startWith(PushOptInMainReducer.loadingReducer())
            .compose(
                analytics.notificationSubscribedPrompt(
                    (brand as AppBrand.Branded).brandId,
                    brandData.title,
                ),
            )
    }
}
