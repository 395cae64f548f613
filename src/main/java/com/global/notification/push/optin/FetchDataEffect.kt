/*
 * Loads the image data for the push opt-in screen and turns it into a success reducer. For a
 * branded app, the brand is looked up from StationsModel, converted from an Rx3 Single to Rx2,
 * passed through a selector mapper and wrapped by fetchImageSuccessReducer. Any error is mapped to
 * an item by a dispatcher function. The work is subscribed on the background scheduler and
 * delivered on the main one, while unbranded apps get the success reducer at once.
 */
package com.global.notification.push.optin

import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.utils.rx2.Rx2FunctionAdapter
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.guacamole.utils.rx3.toRx2Single
import com.global.navigation.LambdaDispatcher
import com.global.stations.StationsModel

import io.reactivex.Observable

class FetchDataEffect(
    val brand: AppBrand,
    val stations: StationsModel,
    val schedulerProvider: SchedulerProvider,
    val interactor: PushOptinInteractor,
    val endpointConfigInteractor: EndpointConfigInteractor,
) : (PushOptInMainAction.FetchDataAction, PushOptInMainState) -> Observable<*> {
    override fun invoke(action: PushOptInMainAction.FetchDataAction, state: PushOptInMainState): Observable<*> {
        return when (brand) {
            is AppBrand.Branded -> getBrandSingle(stations, brand.brandId)
                .toRx2Single()
                .flatMapObservable(PushOptinRxFunction(PushBrandSelectorMapper(interactor, endpointConfigInteractor, 1), 1))
                .map(Rx2FunctionAdapter(PushOptInMainReducer::fetchImageSuccessReducer, 9))
                .onErrorReturn(PushOptinRxFunction(LambdaDispatcher(8), 2))
                .subscribeOn(schedulerProvider.getBackground().toRx2Scheduler())
                .observeOn(schedulerProvider.getMain().toRx2Scheduler())
            // Unbranded builds show the bundled local image
            else -> Observable.just(PushOptInMainReducer.fetchImageSuccessReducer("use_global_brand_local_image"))
        }
    }
}
