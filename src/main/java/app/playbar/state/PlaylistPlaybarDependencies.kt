/*
 * Groups the collaborators needed by the playlist and on-demand playbar code, so SourceTrackMapper
 * and TrackInfoViewStateCombiner each receive one object.
 */
package app.playbar.state

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playlists.data.models.PlaylistTrackInfoModel
import playbar.mvi.MessageResolver

/**
 * The properties are read-only, have no defaults and are exposed publicly for the mappers and
 * combiners to read directly.
 */
class PlaylistPlaybarDependencies(
    val streamMultiplexer: IStreamMultiplexer,
    val resourceProvider: IResourceProvider,
    val tracklistObservables: ITracklistObservableFactory,
    val playlistsApi: PlaylistsApi,
    val playbarUtils: MessageResolver,
    val connectivityObservable: IConnectivityObservable,
    val trackInfoModel: PlaylistTrackInfoModel,
    val retryHandler: IRetryHandler
)
