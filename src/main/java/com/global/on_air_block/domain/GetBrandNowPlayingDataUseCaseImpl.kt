/*
 * Turns the app's foreground state into a now-playing stream for one brand. While the app is in
 * the foreground, it subscribes to the interactor and keeps the socket lifecycle started. When the
 * app moves to the background, it disposes that subscription, which releases the socket. Both
 * branches and the error path emit Optionals, and a filter then drops the empty ones, so
 * subscribers only see present, de-duplicated data.
 */
package com.global.on_air_block.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.core.IBackgroundWatcher
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

import java8.util.Optional

/**
 * Observes the now playing data of a brand while the app is in the foreground.
 * In the background the now playing subscription is dropped and nothing is emitted.
 */
class GetBrandNowPlayingDataUseCaseImpl(
    private val nowPlayingInteractor: INowPlayingInteractor,
    private val socketLifecycle: ISocketLifecycleRepository,
    private val backgroundWatcher: IBackgroundWatcher,
    private val analyticsLogger: AnalyticsLogger
) : GetBrandNowPlayingDataUseCase {

    /**
     * The first distinctUntilChanged makes repeated foreground signals keep the current
     * subscription instead of restarting it through switchMap.
     */
    override operator fun invoke(brandId: Int): Observable<NowPlayingData> =
        backgroundWatcher
            .stateObservable
            .distinctUntilChanged()
            .switchMap { foregrounded: Boolean ->
                if (foregrounded) {
                    // Shared by doOnDispose and doFinally, so release runs when the inner stream
                    // is disposed by switchMap as well as when it terminates.
                    val releaseSocketConnection = {
                        socketLifecycle.release()
                    }

                    nowPlayingInteractor.nowPlaying(brandId)
                        .doOnSubscribe {
                            // The socket is started only once something subscribes, so a
                            // background-only session never opens it.
                            socketLifecycle.start()
                        }
                        .doOnDispose(releaseSocketConnection)
                        .doFinally(releaseSocketConnection)
                        .map { nowPlayingData ->
                            nowPlayingData.toOptional()
                        }
                } else {
                    // An empty placeholder that the later filter drops, so going to the background
                    // emits nothing downstream.
                    Observable.just(Optional.empty())
                }
            }
            .onErrorResumeNext { ex: Throwable ->
                analyticsLogger.logException(ex)
                // After any upstream error the whole stream ends here: the empty value is filtered
                // out, so subscribers only see completion and foreground changes are no longer
                // observed.
                return@onErrorResumeNext Observable.just(Optional.empty<NowPlayingData>())
            }
            .filter(IsPresent())
            .map(UnwrapOptional())
            .distinctUntilChanged()

    /**
     * Lets only Optionals holding a value through, for example dropping the background and error
     * placeholders.
     */
    private class IsPresent : Predicate<Optional<NowPlayingData>> {
        @Throws(Throwable::class)
        override fun test(optional: Optional<NowPlayingData>): Boolean {
            return optional.isPresent
        }
    }

    /**
     * Runs after IsPresent, so the NullPointerException only fires if extractValue yields null for
     * a present Optional.
     */
    private class UnwrapOptional : Function<Optional<NowPlayingData>, NowPlayingData> {
        @Throws(Throwable::class)
        override fun apply(optional: Optional<NowPlayingData>): NowPlayingData {
            return optional.extractValue() ?: throw NullPointerException("GetBrandNowPlayingDataUseCase never should emit null")
        }
    }
}
