/*
 * Registers a Koin module whose factory definitions build the on-air block's four use cases anew
 * on each request.
 */
package com.global.on_air_block

import com.global.on_air_block.domain.GetBrandNowPlayingDataUseCase

import org.koin.dsl.bind
import org.koin.dsl.module

val onAirBlockModule =
    module {
        // The bind also exposes the impl under its interface type, which
        // LiveMetadataUseCaseFactory resolves.
        factory(definition = NowPlayingUseCaseFactory()) bind GetBrandNowPlayingDataUseCase::class

        factory(definition = LiveMetadataUseCaseFactory())

        factory(definition = IsLiveStreamPlayingUseCaseFactory())

        factory(definition = PlayLiveRadioUseCaseFactory())
    }
