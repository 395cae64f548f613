/*
 * Groups six collaborators for the seekable playbar view. PlaybarSeekStateCombiner reads only the
 * stream multiplexer, the resource provider and PlaybarUtils from it. The interactor, connectivity
 * and strategy fields are not read there.
 */
package app.playbar.state

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.playbar.ExtendedPlaybarStrategy
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playbar.playback.MediaStreamInteractor
import playbar.mvi.PlaybarUtils

class PlaybarViewDependencies(
    val mediaStreamInteractor: MediaStreamInteractor,
    val streamMultiplexer: IStreamMultiplexer,
    val resourceProvider: IResourceProvider,
    val playbarUtils: PlaybarUtils,
    val connectivityObservable: IConnectivityObservable,
    val playbarStrategy: ExtendedPlaybarStrategy,
)
