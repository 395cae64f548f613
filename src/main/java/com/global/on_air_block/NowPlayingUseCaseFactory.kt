/*
 * Builds the now-playing use case for Koin by resolving its four collaborators from the scope.
 * These are the now-playing interactor, the socket lifecycle repository, the background watcher
 * and the analytics logger. The parameters holder is ignored, and every call returns a new
 * instance.
 */
package com.global.on_air_block

import com.global.analytics.api.AnalyticsLogger
import com.global.core.IBackgroundWatcher
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.global.on_air_block.domain.GetBrandNowPlayingDataUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NowPlayingUseCaseFactory : (Scope, ParametersHolder) -> GetBrandNowPlayingDataUseCaseImpl {
    override fun invoke(
        factory: Scope,
        parameters: ParametersHolder
    ): GetBrandNowPlayingDataUseCaseImpl {
        val nowPlayingInteractor: INowPlayingInteractor = factory.get<INowPlayingInteractor>()
        val socketLifecycleRepository: ISocketLifecycleRepository = factory.get<ISocketLifecycleRepository>()
        val backgroundWatcher: IBackgroundWatcher = factory.get<IBackgroundWatcher>()
        val analytics: AnalyticsLogger = factory.get<AnalyticsLogger>()

        // Named arguments tie each dependency to its parameter, so reordering the constructor does
        // not silently swap them.
        return GetBrandNowPlayingDataUseCaseImpl(
            nowPlayingInteractor = nowPlayingInteractor,
            socketLifecycle = socketLifecycleRepository,
            backgroundWatcher = backgroundWatcher,
            analyticsLogger = analytics
        )
    }
}
