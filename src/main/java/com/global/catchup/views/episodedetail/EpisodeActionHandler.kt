/*
 * Turns an episode action into an Observable for the MVI core along one of two paths fixed at
 * construction: subscribe (selector 0) or delete (selector 1). Both paths do their work on the
 * background scheduler and deliver on the main one, and each maps an upstream error to a final
 * item instead of failing.
 */
package com.global.catchup.views.episodedetail

import com.global.account_access.ui.signin.SignInUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Processor for subscribe actions (selector 0) and delete actions (selector 1).
 */
class EpisodeActionHandler : Function2<Any?, Any?, Any?> {

    /**
     * Set only by the constructors: the factory-first argument order gives 0 and the
     * brandDataSingle-first order gives 1. invoke treats any value other than 0 as delete.
     */
    @JvmField val selector: Int
    @JvmField val factory: EpisodeMviCoreFactory
    @JvmField val episodeObservable: Observable<*>
    @JvmField val brandDataSingle: Single<*>

    constructor(factory: EpisodeMviCoreFactory, episodeObservable: Observable<*>, brandDataSingle: Single<*>) {
        selector = 0
        this.factory = factory
        this.episodeObservable = episodeObservable
        this.brandDataSingle = brandDataSingle
    }

    constructor(brandDataSingle: Single<*>, factory: EpisodeMviCoreFactory, episodeObservable: Observable<*>) {
        selector = 1
        this.brandDataSingle = brandDataSingle
        this.factory = factory
        this.episodeObservable = episodeObservable
    }

    override fun invoke(action: Any?, state: Any?): Any? {
        val brandDataSingle = this.brandDataSingle
        val factory = this.factory
        val episodeObservable = this.episodeObservable
        return when (selector) {
            0 -> {
                // Checked on every invoke. When the gate is needed, the result is one item and no
                // episode work is subscribed.
                if (factory.catchUpInteractor.shouldShowSignInGate()) {
                    Observable.just(EpisodeReducers.signInGateReducer(showSignInGate = true))
                } else {
                    val schedulerProvider = factory.schedulerProvider
                    // startWithItem makes the pressed-subscribe item come first. onErrorReturn
                    // sits after it, so a failure in any of the four mappers ends the stream with
                    // one error item.
                    episodeObservable
                        .flatMapSingle(`EpisodeMviCoreFactory$create$1$20$1`(factory))
                        .doOnNext(`EpisodeMviCoreFactory$create$1$20$2`(factory))
                        .flatMapSingle(`EpisodeMviCoreFactory$create$1$20$3`(brandDataSingle, factory))
                        .map(`EpisodeMviCoreFactory$create$1$20$4`(factory))
                        .startWithItem(EpisodeReducers.pressedSubscribeReducer())
                        .onErrorReturn(`EpisodeMviCoreFactory$create$1$20$5`(factory))
                        .subscribeOn(schedulerProvider.background)
                        .observeOn(schedulerProvider.main)
                }
            }
            else -> {
                // Throws ClassCastException for any action that is not a DeleteAction.
                val deleteAction = action as EpisodeAction.DeleteAction
                val observable = brandDataSingle
                    .flatMapObservable(`EpisodeMviCoreFactory$create$1$16$1`(episodeObservable, deleteAction, factory))
                    .map(`EpisodeMviCoreFactory$create$1$16$2`.INSTANCE)
                    .onErrorReturn(`EpisodeMviCoreFactory$create$1$16$3`())
                    .subscribeOn(factory.schedulerProvider.background)
                SignInUtils.observeOnMain(factory.schedulerProvider, observable, "observeOn(...)")
            }
        }
    }
}
