/*
 * A single Function1 with four roles chosen by selector, each reading captured as a different
 * type. Selector 0 takes an MviCore and wires it up. It builds one replayed episode stream and
 * derives brand, subscription, size, expiry, playback, connectivity and stream-model streams from
 * it and the factory. It then registers eight intent-resolver groups, appends seventeen processors
 * to processorStreamList and returns Unit. Selectors 1, 2 and the rest are reducers that copy an
 * EpisodeState with an error, a download status or a new episode.
 */
package com.global.catchup.views.episodedetail

import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.types.NetworkException
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.P_2
import lambdas.SharedProcessor

/**
 * Builds the episode MVI core (selector 0) or reduces the episode state (other selectors).
 */
class EpisodeStateLambda(
    @JvmField val captured: Any?,
    @JvmField val selector: Int
) : Function1<Any?, Any?> {

    /**
     * captured is the factory for selector 0, a Throwable for 1, a DownloadingStatus for 2 and a
     * CatchUpEpisodeDTO otherwise. A mismatched type throws ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? {
        val captured = this.captured
        return when (selector) {
            0 -> {
                val core = arg as MviCore
                // Shared holder handed to the episode mapper and to the stream processors
                val stateHolder = P_2()
                // The factory supplies the interactors, the scheduler provider and the uuids used
                // below.
                val factory = captured as EpisodeMviCoreFactory

                // region State update Observables

                val episodeObservable = factory.episodeInteractor
                    .getEpisodeObservable(factory.autodownloadsUuid())
                    .toObservable()
                    .doOnNext(`EpisodeMviCoreFactory$create$1$episodeObservable$1`(factory))
                    .replay(1)
                    .refCount()

                // episodeObservable above is replay(1).refCount(). While any subscriber exists,
                // all streams derived from it share one upstream subscription, and a late
                // subscriber receives the latest episode at once. When the last subscriber leaves,
                // the upstream is disposed.
                val episodeStateObservable = episodeObservable
                    .map(`EpisodeMviCoreFactory$create$1$1`(factory, stateHolder))
                val schedulerProvider = factory.schedulerProvider
                // Subscribed only for the side effect of the mapping function, which is handed
                // stateHolder. The emitted values are discarded, and an error is dropped here: the
                // processors below share this stream and reduce it into the state.
                episodeStateObservable
                    .subscribeOn(schedulerProvider.background)
                    .observeOn(schedulerProvider.main)
                    .subscribe({}, {})

                // Takes only the first episode, so brand data is looked up once per subscription
                // to this Single. If the episode stream completes empty, the Single fails with
                // NoSuchElementException. It feeds the download and stream-model streams and both
                // EpisodeActionHandler instances.
                val brandDataSingle = episodeObservable
                    .firstOrError()
                    .flatMap(`EpisodeMviCoreFactory$create$1$brandDataSingle$1`(factory))

                val catchUpInteractor = factory.catchUpInteractor
                // With no brand uuid (length 0), the subscription status is looked up through each
                // emitted episode, and flatMap keeps every earlier inner stream running. Otherwise
                // the interactor is queried with the known uuid and episodes play no part.
                val isSubscribedObservable = if (factory.brandUuid().length == 0) {
                    episodeObservable
                        .flatMap(`EpisodeMviCoreFactory$create$1$isSubscribedObservable$1`(factory))
                } else {
                    catchUpInteractor.isSubscribed(factory.brandUuid())
                }

                // switchMap drops the size lookup for a previous episode when a new one passes the
                // filter, so only the latest episode's size is emitted.
                val fileSizeObservable = episodeObservable
                    .filter(`EpisodeMviCoreFactory$create$1$fileSizeObservable$1`.INSTANCE)
                    .switchMap(`EpisodeMviCoreFactory$create$1$fileSizeObservable$2`(factory))

                val expiryObservable = episodeObservable
                    .map(`EpisodeMviCoreFactory$create$1$expiryObservable$1`.INSTANCE)
                val hasExpiredObservable = expiryObservable
                    .map(`EpisodeMviCoreFactory$create$1$hasExpiredObservable$1`.INSTANCE)
                // combineLatest emits nothing until both sources have emitted. After that it emits
                // on each emission of either source, paired with the latest value of the other.
                val isEpisodeAvailableObservable = Observable.combineLatest(
                    episodeObservable,
                    hasExpiredObservable,
                    `EpisodeMviCoreFactory$create$1$isEpisodeAvailableObservable$1`.INSTANCE
                )

                // Nothing is emitted until brand data arrives; the mapper then receives the
                // factory along with the episode and file-size streams.
                val downloadEpisodeObservable = brandDataSingle
                    .flatMapObservable(
                        `EpisodeMviCoreFactory$create$1$downloadEpisodeObservable$1`(
                            factory,
                            episodeObservable,
                            fileSizeObservable
                        )
                    )

                // Built from the interactor's stream status events rather than from the episode;
                // the events are filtered and mapped twice by four mapper instances.
                val playingEpisodeIdObservable = catchUpInteractor
                    .onStreamStatusChanged()
                    .filter(`EpisodeMviCoreFactory$create$1$playinEpisodeIdObservable$1`.INSTANCE)
                    .map(`EpisodeMviCoreFactory$create$1$playinEpisodeIdObservable$2`.INSTANCE)
                    .filter(`EpisodeMviCoreFactory$create$1$playinEpisodeIdObservable$3`.INSTANCE)
                    .map(`EpisodeMviCoreFactory$create$1$playinEpisodeIdObservable$4`.INSTANCE)

                // Nothing is emitted until all three sources have emitted, so anything fed by this
                // stream waits for a status event that survives both filters.
                val isPlayingObservable = Observable.combineLatest(
                    playingEpisodeIdObservable,
                    episodeObservable,
                    isEpisodeAvailableObservable,
                    `EpisodeMviCoreFactory$create$1$isPlayingObservable$1`.INSTANCE
                )

                // For each episode, switchMap replaces the previous episode-specific inner stream,
                // and the result is combined with the connectivity manager's stream.
                val connectivityObservable = Observable.combineLatest(
                    factory.connectivityManager.connectivityManagerObservable,
                    episodeObservable
                        .switchMap(`EpisodeMviCoreFactory$create$1$catchUpEpisodeConnectivityObservable$1`(factory)),
                    `EpisodeMviCoreFactory$create$1$catchUpEpisodeConnectivityObservable$2`.INSTANCE
                )

                // flatMapSingle runs one lookup per emitted item without cancelling earlier ones,
                // so results for an older episode may arrive after newer ones.
                val streamModelObservable = brandDataSingle
                    .flatMapObservable(`EpisodeMviCoreFactory$create$1$streamModelObservable$1`(episodeObservable))
                    .flatMapSingle(`EpisodeMviCoreFactory$create$1$streamModelObservable$2`(factory))

                // endregion

                // region Core Builder

                core.registerIntentResolvers(EpisodeIntentRegistrar(core, 3))
                // Processors are appended to processorStreamList in the order written here.
                // isPlayingObservable and connectivityObservable are plain combined streams, so
                // each processor given one subscribes on its own; only the episode part is shared
                // through the replay.
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$1`(
                        core,
                        EpisodeProcessor(episodeObservable, factory, 0)
                    )
                )
                // stateHolder is the same instance passed to the mapper of episodeStateObservable
                // and to the later EpisodeStreamProcessor built with streamModelObservable.
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$2`(
                        core,
                        EpisodeAvailabilityProcessor(isEpisodeAvailableObservable, factory, streamModelObservable, stateHolder)
                    )
                )
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$3`(
                        core,
                        EpisodeProcessor(isPlayingObservable, factory, 2)
                    )
                )
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$4`(
                        core,
                        EpisodeProcessor(hasExpiredObservable, factory, 3)
                    )
                )
                // Second processor on isPlayingObservable, told apart from the earlier one only by
                // its selector.
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$5`(
                        core,
                        EpisodeProcessor(isPlayingObservable, factory, 4)
                    )
                )
                // This EpisodeStreamProcessor form takes the factory first, with the episode and
                // expiry streams. The form further down takes streamModelObservable first, with
                // stateHolder.
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$6`(
                        core,
                        EpisodeStreamProcessor(factory, episodeObservable, expiryObservable)
                    )
                )
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$7`(
                        core,
                        EpisodeProcessor(fileSizeObservable, factory, 5)
                    )
                )
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$8`(
                        core,
                        EpisodeProcessor(connectivityObservable, factory, 6)
                    )
                )
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$9`(
                        core,
                        EpisodeProcessor(connectivityObservable, factory, 7)
                    )
                )
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$10`(
                        core,
                        EpisodeProcessor(isSubscribedObservable, factory, 8)
                    )
                )

                // From here on, each intent group is registered just before one more processor is
                // appended.
                core.registerIntentResolvers(EpisodeIntentRegistrar(core, 4))
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$11`(
                        core,
                        EpisodeStreamProcessor(streamModelObservable, factory, stateHolder)
                    )
                )

                // Passing brandDataSingle first selects EpisodeActionHandler's delete path.
                core.registerIntentResolvers(EpisodeIntentRegistrar(core, 5))
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$12`(
                        core,
                        EpisodeActionHandler(brandDataSingle, factory, episodeObservable)
                    )
                )

                core.registerIntentResolvers(EpisodeIntentRegistrar(core, 6))
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$13`(
                        core,
                        EpisodeProcessor(factory, downloadEpisodeObservable, 9)
                    )
                )

                // Passing the factory first selects EpisodeActionHandler's subscribe path,
                // including its sign-in gate check.
                core.registerIntentResolvers(EpisodeIntentRegistrar(core, 7))
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$14`(
                        core,
                        EpisodeActionHandler(factory, episodeObservable, brandDataSingle)
                    )
                )

                core.registerIntentResolvers(EpisodeIntentRegistrar(core, 0))
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$15`(
                        core,
                        EpisodeProcessor(factory, episodeObservable, 1)
                    )
                )

                core.registerIntentResolvers(EpisodeIntentRegistrar(core, 1))
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$16`(
                        core,
                        SharedProcessor(23)
                    )
                )

                core.registerIntentResolvers(EpisodeIntentRegistrar(core, 2))
                // Only the factory is handed over; the autodownload dialog intents registered just
                // above are the last group.
                core.processorStreamList.add(
                    `EpisodeMviCoreFactory$create$lambda$40$$inlined$applyRxProcessor$17`(
                        core,
                        AutodownloadsProcessor(factory)
                    )
                )

                // endregion

                Unit
            }
            1 -> {
                val previousState = arg as EpisodeState
                // The captured Throwable is wrapped in NetworkException, and only its kind is
                // stored.
                val errorKind = NetworkException(captured as Throwable).kind
                // The episode and download status keep their values; subscribeState takes whatever
                // lastState() returns on the current one.
                previousState.copy(
                    subscribeState = previousState.subscribeState.lastState(),
                    error = errorKind,
                    loading = false,
                    refreshing = false
                )
            }
            // Download status reducer
            2 -> {
                // Only downloadStatus changes; loading, refreshing and error keep their previous
                // values.
                val previousState = arg as EpisodeState
                previousState.copy(
                    downloadStatus = captured as DownloadingStatus
                )
            }
            else -> {
                // Reached for every selector other than 0, 1 and 2. After the error reducer has
                // set error to a kind, this reducer stores the new episode, sets error back to
                // null and sets both loading flags to false.
                val previousState = arg as EpisodeState
                previousState.copy(
                    episode = captured as CatchUpEpisodeDTO,
                    error = null,
                    loading = false,
                    refreshing = false
                )
            }
        }
    }
}
