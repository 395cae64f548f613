/*
 * Maps one episode action to a stream of state reducers, choosing one of ten pipelines by the kind
 * given at construction. Most branches map the shared action stream through a Step helper and let
 * factory.retryer turn errors into errorReducer or downloadErrorReducer emissions. They then
 * subscribe on the background scheduler and observe on the main scheduler. Branch 1 and the
 * catch-all check the sign-in gate first. When it applies, they emit only a sign-in-gate reducer.
 * No state is kept between calls apart from the constructor arguments.
 */
package com.global.catchup.views.episodedetail

import com.global.core.FileUtils
import io.reactivex.rxjava3.core.Observable

class EpisodeActionBranchFunction(
    private val actions: Observable<EpisodeAction>,
    private val factory: EpisodeMviCoreFactory,
    private val kind: Int,
) : Function2<EpisodeAction, EpisodeState, Observable<RxReducer<EpisodeState>>> {
    /**
     * The secondary constructor only swaps the order of the first two arguments.
     */
    constructor(
        factory: EpisodeMviCoreFactory,
        actions: Observable<EpisodeAction>,
        kind: Int,
    ) : this(actions, factory, kind)

    override fun invoke(
        action: EpisodeAction,
        state: EpisodeState,
    ): Observable<RxReducer<EpisodeState>> =
        with(EpisodeMviCoreFactory) {
            // kind is fixed per instance, so every call runs the same branch. Any value outside 0
            // to 8, negative values included, takes the else branch.
            when (kind) {
                0 ->
                    actions
                        .map(Step1_3())
                        .compose(
                            factory.retryer.retryAndEmitValue(
                                EpisodeReducers::errorReducer,
                            ),
                        ).startWithItem(
                            when {
                                // In this branch the action must be a GetDataAction, or the cast
                                // throws. The first item is loadingReducer for a normal load and
                                // refreshingReducer when fromRefresh is true.
                                !(action as EpisodeAction.GetDataAction).fromRefresh -> EpisodeReducers.loadingReducer()
                                else -> EpisodeReducers.refreshingReducer()
                            },
                        ).subscribeOn(factory.schedulers.background)
                        .observeOn(factory.schedulers.main)
                // When the gate applies, the action stream is never subscribed. Otherwise
                // pressedSubscribeReducer comes first, and each action goes through Step1_22_1 as
                // a Single. Errors skip the retryer: onErrorReturn emits the item from Step1_22_4,
                // and then the stream completes.
                1 -> when {
                    // The gate is read once, when invoke runs, not when the returned stream is
                    // subscribed.
                    factory.signInGate.shouldShowSignInGate() ->
                        Observable.just(EpisodeReducers.signInGateReducer(showSignInGate = true))
                    else ->
                        actions
                            .flatMapSingle(
                                Step1_22_1(factory),
                            ).doOnNext(
                                Step1_22_2(factory),
                            ).map(Step1_22_3)
                            .startWithItem(
                                EpisodeReducers.pressedSubscribeReducer(),
                            ).onErrorReturn(
                                Step1_22_4(factory),
                            ).subscribeOn(factory.schedulers.background)
                            .observeOn(factory.schedulers.main)
                }
                // Branches 2, 3 and 8 are plain map-and-retry pipelines. Of these, only 3 and 8
                // give their mapper the factory.
                2 ->
                    actions
                        .map(Step1_5())
                        .compose(
                            factory.retryer.retryAndEmitValue(
                                EpisodeReducers::errorReducer,
                            ),
                        ).subscribeOn(factory.schedulers.background)
                        .observeOn(factory.schedulers.main)
                3 ->
                    actions
                        .map(Step1_6(factory))
                        .compose(
                            factory.retryer.retryAndEmitValue(
                                EpisodeReducers::errorReducer,
                            ),
                        ).subscribeOn(factory.schedulers.background)
                        .observeOn(factory.schedulers.main)
                // doOnError runs Step1_7_1 before the retryer sees the error, so this side effect
                // comes before the errorReducer emission.
                4 ->
                    actions
                        .doOnError(
                            Step1_7_1(factory),
                        ).map(
                            Step1_7_2(),
                        ).compose(
                            factory.retryer.retryAndEmitValue(
                                EpisodeReducers::errorReducer,
                            ),
                        ).subscribeOn(factory.schedulers.background)
                        .observeOn(factory.schedulers.main)
                // The placeholder fileSizeReducer is emitted first. The state shows it until
                // Step1_9_1, which receives FileUtils, and Step1_9_2 produce the computed value.
                5 ->
                    actions
                        .map(Step1_9_1(FileUtils))
                        .map(
                            Step1_9_2(),
                        ).compose(
                            factory.retryer.retryAndEmitValue(
                                EpisodeReducers::errorReducer,
                            ),
                        ).startWithItem(
                            EpisodeReducers.fileSizeReducer("Determining file size…"),
                        ).subscribeOn(factory.schedulers.background)
                        .observeOn(factory.schedulers.main)
                // Actions that Step1_10_1 rejects produce no reducer.
                6 ->
                    actions
                        .filter(
                            Step1_10_1(factory),
                        ).map(
                            Step1_10_2,
                        ).compose(
                            factory.retryer.retryAndEmitValue(
                                EpisodeReducers::errorReducer,
                            ),
                        ).subscribeOn(factory.schedulers.background)
                        .observeOn(factory.schedulers.main)
                // Same shape as branch 6, except that errors become downloadErrorReducer
                // emissions.
                7 ->
                    actions
                        .filter(
                            Step1_11_1(factory),
                        ).map(
                            Step1_11_2,
                        ).compose(
                            factory.retryer.retryAndEmitValue(
                                EpisodeReducers::downloadErrorReducer,
                            ),
                        ).subscribeOn(factory.schedulers.background)
                        .observeOn(factory.schedulers.main)
                8 ->
                    actions
                        .map(
                            Step1_12_1(factory),
                        ).compose(
                            factory.retryer.retryAndEmitValue(
                                EpisodeReducers::errorReducer,
                            ),
                        ).subscribeOn(factory.schedulers.background)
                        .observeOn(factory.schedulers.main)
                else ->
                    when {
                        // The three doOnNext side effects run in order on each action before
                        // Step1_18_4 maps it. A failure at any step becomes a downloadErrorReducer
                        // emission.
                        factory.signInGate.shouldShowSignInGate() ->
                            Observable.just(EpisodeReducers.signInGateReducer(true))
                        else ->
                            actions
                                .doOnNext(Step1_18_1(factory))
                                .doOnNext(Step1_18_2(factory))
                                .doOnNext(Step1_18_3(factory))
                                .map(Step1_18_4)
                                .compose(
                                    factory.retryer.retryAndEmitValue(
                                        EpisodeReducers::downloadErrorReducer,
                                    ),
                                ).subscribeOn(factory.schedulers.background)
                                .observeOn(factory.schedulers.main)
                    }
            }
        }
}
