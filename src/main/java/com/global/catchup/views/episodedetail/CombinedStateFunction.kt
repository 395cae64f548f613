/*
 * Builds the reducer stream for an episode action in one of two modes, fixed by the constructor
 * used. Mode 0 pairs two action streams, then filters, maps and retries the pairs. Mode 1 passes
 * the play-action stream to playActionObservable along with the factory and the P_2 value.
 */
package com.global.catchup.views.episodedetail

import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.P_2

/**
 * The primary constructor is private, so only the two public constructors can pair kind with the
 * runtime type of other. That pairing keeps the casts in invoke from failing.
 */
class CombinedStateFunction private constructor(
    private val factory: EpisodeMviCoreFactory,
    private val source: Observable<out EpisodeAction>,
    // Second stream for kind 0, shared reference for kind 1
    private val other: Any,
    private val kind: Int,
) : Function2<EpisodeAction, EpisodeState, Observable<RxReducer<EpisodeState>>> {
    constructor(
        factory: EpisodeMviCoreFactory,
        source: Observable<EpisodeAction>,
        other: Observable<EpisodeAction>,
    ) : this(factory, source, other, 0)

    constructor(
        source: Observable<EpisodeAction.PlayAction>,
        factory: EpisodeMviCoreFactory,
        other: P_2,
    ) : this(factory, source, other, 1)

    override fun invoke(action: EpisodeAction, state: EpisodeState): Observable<RxReducer<EpisodeState>> =
        with(EpisodeMviCoreFactory) {
            when (kind) {
                // combineLatest emits only after both streams have produced a value. From then on,
                // a new item on either stream re-emits the pair. Errors reaching the retryer
                // become errorReducer emissions.
                0 ->
                    Observable
                        .combineLatest(
                            source,
                            other as Observable<*>,
                            Step1_8_1,
                        ).filter(
                            Step1_8_2,
                        ).map(
                            Step1_8_3(factory),
                        ).map(
                            Step1_8_4(),
                        ).compose(
                            factory.retryer.retryAndEmitValue(
                                EpisodeReducers::errorReducer,
                            ),
                        ).subscribeOn(factory.schedulers.background)
                        .observeOn(factory.schedulers.main)
                else -> playActionObservable(source, factory, other as P_2)
            }
        }
}
