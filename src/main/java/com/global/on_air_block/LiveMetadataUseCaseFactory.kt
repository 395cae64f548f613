/*
 * Builds a GetBrandLiveMetadataUseCase for Koin from the now-playing use case and a scheduler
 * provider, both resolved from the scope; the parameters holder is ignored.
 */
package com.global.on_air_block

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.GetBrandNowPlayingDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LiveMetadataUseCaseFactory : (Scope, ParametersHolder) -> GetBrandLiveMetadataUseCase {
    override fun invoke(factory: Scope, parameters: ParametersHolder): GetBrandLiveMetadataUseCase {
        // Resolved by interface type, which works because the module binds
        // NowPlayingUseCaseFactory's result to it.
        val getBrandNowPlayingDataUseCase = factory.get<GetBrandNowPlayingDataUseCase>()
        val schedulerProvider = factory.get<SchedulerProvider>()

        return GetBrandLiveMetadataUseCase(
            getBrandNowPlayingDataUseCase,
            schedulerProvider
        )
    }
}
