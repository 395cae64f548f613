/*
 * Loads the brand list for the brand selector and turns the result into a state-updating function
 * for the MVI loop. The interactor call runs on the background scheduler and results arrive on the
 * main scheduler. A failure becomes an error reducer instead of ending the stream with an error.
 */
package com.global.notification.push.optin

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.utils.rx3.toRx2Scheduler
import io.reactivex.Observable

class PushOptInBrandSelectorFetchFunction(val interactor: PushOptinInteractor,
                                          val schedulerProvider: SchedulerProvider) :
    Function2<PushOptInBrandSelectorAction.FetchDataAction, PushOptInBrandSelectorState,
            Observable<(PushOptInBrandSelectorState) -> PushOptInBrandSelectorState>> {

    /**
     * The action and current state are not used, so every call starts a fresh fetch.
     */
    override fun invoke(action: PushOptInBrandSelectorAction.FetchDataAction,
                        state: PushOptInBrandSelectorState): Observable<(PushOptInBrandSelectorState) -> PushOptInBrandSelectorState> =
        interactor.getBrandListForBrandSelector()
            .map { list -> PushOptInBrandSelectorReducer.fetchBrandListSuccessReducer(list) }
            .onErrorReturn { PushOptInBrandSelectorReducer.errorReducer(it) }
            .subscribeOn(schedulerProvider.background.toRx2Scheduler())
            .observeOn(schedulerProvider.main.toRx2Scheduler())
}
