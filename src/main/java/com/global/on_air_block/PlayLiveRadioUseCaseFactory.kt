/*
 * Builds a PlayLiveRadioUseCase for Koin from the stream multiplexer, the stations model and a
 * scheduler provider resolved from the scope; the parameters holder is ignored.
 */
package com.global.on_air_block

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.on_air_block.domain.PlayLiveRadioUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlayLiveRadioUseCaseFactory : (Scope, ParametersHolder) -> PlayLiveRadioUseCase {
    override fun invoke(factory: Scope, parameters: ParametersHolder): PlayLiveRadioUseCase {
        // Positional arguments, so their order must follow the constructor.
        return PlayLiveRadioUseCase(
            factory.get<IStreamMultiplexer>(),
            factory.get<StationsModel>(),
            factory.get<SchedulerProvider>()
        )
    }
}
