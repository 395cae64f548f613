/*
 * Groups the seven collaborators used for the live playbar text: stream multiplexer, resources,
 * tracklists, localization, PlaybarUtils, connectivity and My Radio live episode info.
 * PlaybarStateCombiner reads only the multiplexer, the resource provider and PlaybarUtils from it.
 */
package app.playbar.state

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel
import com.global.playback.api.streams.IStreamMultiplexer
import playbar.mvi.PlaybarUtils

class PlaybarTextDependencies(
    val streamMultiplexer: IStreamMultiplexer,
    val resourceProvider: IResourceProvider,
    val tracklistObservables: ITracklistObservableFactory,
    val localizationModel: ILocalizationModel,
    val playbarUtils: PlaybarUtils,
    val connectivityObservable: IConnectivityObservable,
    val myRadioLiveEpisodeInfoModel: MyRadioLiveEpisodeInfoModel,
)
