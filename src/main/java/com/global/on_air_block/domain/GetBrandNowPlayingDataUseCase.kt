/*
 * Contract for observing now-playing data for a brand given by integer id.
 */
package com.global.on_air_block.domain

import com.global.guacamole.data.nowplaying.NowPlayingData

import io.reactivex.rxjava3.core.Observable

interface GetBrandNowPlayingDataUseCase {
    operator fun invoke(brandId: Int): Observable<NowPlayingData>
}
