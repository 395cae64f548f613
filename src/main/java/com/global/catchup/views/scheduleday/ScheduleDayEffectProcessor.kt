/*
 * Builds the RxJava streams of reducers that the schedule-day core runs for an action, with the
 * constructor's mode picking the stream. Modes 0 and 1 both answer a GetEpisodesAction. The first
 * fetches the schedule for the factory's hour and date, and the second follows repository
 * stream-status changes. Both pass failures through factory.retryHelper into errorReducer
 * emissions, subscribe on the background scheduler and go through SignInUtils.observeOnMain. Mode
 * 2, made by the secondary constructor, handles ShowEpisodeAction, and every other mode handles
 * ListenLiveAction. The state argument p2 is only type-checked; no stream reads it.
 */
package com.global.catchup.views.scheduleday

import com.global.account_access.ui.signin.SignInUtils
import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable

/**
 * Background side effects: load the day's schedule, watch stream status, show
 * an episode, and handle the live radio.
 */
class ScheduleDayEffectProcessor(
    @JvmField val factory: ScheduleDayMviCoreFactory,
    @JvmField val mode: Int
) : (Any?, Any?) -> Any? {

    /**
     * The core argument is neither stored nor read; this constructor only fixes mode 2 for the
     * episode-click stream.
     */
    constructor(core: MviCore, factory: ScheduleDayMviCoreFactory) : this(factory, 2)

    /**
     * p1 is the action and p2 the current state. Types that do not match the mode throw
     * ClassCastException before any stream is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val action = p1 as ScheduleDayAction.GetEpisodesAction
                p2 as ScheduleDayState
                // The hour and date are read once, when the stream is built, so any resubscription
                // by the retry helper asks for the same hour and date.
                val intValue = factory.hourProvider()
                val date = factory.now()
                val observable = factory.repository.getFullSchedule(intValue, date).toObservable()
                    .concatMapSingle(`ScheduleDayMviCoreFactory$getScheduleItems$1`.INSTANCE)
                val observable1 = observable.doOnNext(`ScheduleDayMviCoreFactory$create$1$2$1`.INSTANCE)
                val observable2 = observable1.map(`ScheduleDayMviCoreFactory$create$1$2$2`())
                // startWithItem puts the loading reducer first, or the refreshing one when
                // fromRefresh is true (set by ScheduleDayMappers mode 2 for pull-to-refresh). This
                // way the flag reaches the state before any schedule result or errorReducer.
                val observable3 = observable2.compose(factory.retryHelper.retryAndEmitValue(ScheduleDayReducers::errorReducer))
                    .startWithItem(
                        if (action.fromRefresh) ScheduleDayReducers.refreshingReducer()
                        else ScheduleDayReducers.loadingReducer()
                    )
                val schedulers = factory.schedulers
                // subscribeOn(schedulers.background) makes the repository call start on the
                // background scheduler, whatever thread the core subscribes from.
                return SignInUtils.observeOnMain(
                    schedulers,
                    observable3.subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
            }

            1 -> {
                p1 as ScheduleDayAction.GetEpisodesAction
                p2 as ScheduleDayState
                // doOnError runs the factory-built handler as an error passes, before the later
                // map and retry operators see it.
                val observable = factory.repository.onStreamStatusChanged()
                    .map(`ScheduleDayMviCoreFactory$create$1$3$1`(factory))
                    .doOnError(`ScheduleDayMviCoreFactory$create$1$3$2`(factory))
                val observable1 = observable.map(`ScheduleDayMviCoreFactory$create$1$3$3`())
                // retryWhen sits after the retry helper, so it only sees errors the helper lets
                // through. It then resubscribes to the status stream under factory.retryPolicy's
                // connectivity-and-backoff handling.
                val observable2 = observable1.compose(factory.retryHelper.retryAndEmitValue(ScheduleDayReducers::errorReducer))
                    .retryWhen(factory.retryPolicy.handleWithConnectivityAndBackoff())
                val schedulers = factory.schedulers
                return SignInUtils.observeOnMain(
                    schedulers,
                    observable2.subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
            }

            2 -> {
                val action = p1 as ScheduleDayAction.ShowEpisodeAction
                p2 as ScheduleDayState
                // Observable.just emits the clicked action once. publish gives the factory-built
                // side-effect selector that single emission, and map converts what the selector
                // emits.
                return Observable.just(action)
                    .publish(`ScheduleDayMviCoreFactory$create$lambda$15$lambda$11$$inlined$addSideEffect$1`(factory))
                    .map(`ScheduleDayMviCoreFactory$create$1$7$2`.INSTANCE)
            }

            else -> {
                p1 as ScheduleDayAction.ListenLiveAction
                p2 as ScheduleDayState
                // Emits exactly one play-live reducer per ListenLiveAction, and the factory-built
                // doOnNext callback runs once as it passes.
                return Observable.just(ScheduleDayReducers.playLiveRadioReducer())
                    .doOnNext(`ScheduleDayMviCoreFactory$create$1$9$1`(factory))
            }
        }
    }
}
