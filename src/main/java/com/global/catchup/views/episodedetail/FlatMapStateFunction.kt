/*
 * On each call, flattens every item of source through Step1_4_1, which receives the second stream,
 * the factory and mapper. The results are mapped with Step1_4_2, and errors become errorReducer
 * emissions. The action and state arguments are ignored, work runs on the background scheduler,
 * and results arrive on the main scheduler.
 */
package com.global.catchup.views.episodedetail

import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.P_2

class FlatMapStateFunction(
    private val source: Observable<EpisodeAction>,
    private val factory: EpisodeMviCoreFactory,
    private val otherSource: Observable<EpisodeAction>,
    private val mapper: P_2,
) : Function2<EpisodeAction, EpisodeState, Observable<RxReducer<EpisodeState>>> {
    override fun invoke(
        action: EpisodeAction,
        t2: EpisodeState,
    ): Observable<RxReducer<EpisodeState>> =
        source
            .flatMap(
                Step1_4_1(otherSource, factory, mapper),
            ).map(Step1_4_2())
            .compose(
                factory.retryer.retryAndEmitValue(
                    EpisodeReducers::errorReducer,
                ),
            ).subscribeOn(factory.schedulers.background)
            .observeOn(factory.schedulers.main)
}
