/*
 * Turns a dismissed autodownloads dialog into a single reducer emission and runs Step1_26_1 on it
 * as a side effect.
 */
package com.global.catchup.views.episodedetail

import io.reactivex.rxjava3.core.Observable

class AutodownloadsDismissedFunction(private val factory: EpisodeMviCoreFactory) :
    Function2<EpisodeAction.AutodownloadsDialogDismissedAction, EpisodeState, Observable<RxReducer<EpisodeState>>> {
    /**
     * The state argument is ignored. The work runs on the background scheduler and is delivered on
     * the main scheduler.
     */
    override fun invoke(action: EpisodeAction.AutodownloadsDialogDismissedAction, t2: EpisodeState) =
        Observable.just(EpisodeReducers.autodownloadsDialogReducer())
            .doOnNext(Step1_26_1(factory, action))
            .subscribeOn(factory.schedulers.background)
            .observeOn(factory.schedulers.main)
}
