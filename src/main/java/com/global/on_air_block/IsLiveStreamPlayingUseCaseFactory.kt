/*
 * Builds an IsLiveStreamPlayingUseCase for Koin by resolving the stations model, media session
 * connection and scheduler provider from the scope; the parameters holder is ignored.
 */
package com.global.on_air_block

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.stations.StationsModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsLiveStreamPlayingUseCaseFactory : (Scope, ParametersHolder) -> IsLiveStreamPlayingUseCase {
    override fun invoke(factory: Scope, parameters: ParametersHolder): IsLiveStreamPlayingUseCase {
        // Arguments are positional, so their order must follow the use case constructor.
        return IsLiveStreamPlayingUseCase(
            factory.get<StationsModel>(),
            factory.get<MediaSessionConnectionMedia3>(),
            factory.get<SchedulerProvider>()
        )
    }
}
