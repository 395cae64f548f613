/*
 * Bundles the collaborators that live-station playbar state code reads, with no behaviour of its
 * own. NowPlayingViewStateCombiner uses resourceProvider, isHdEnabledUseCase, streamMultiplexer
 * and playbarUtils from it; the other members serve other consumers.
 */
package app.playbar.state

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.playback.api.IObitModeMessageModel
import com.global.playback.api.domain.GetBrandNowPlayingDataUseCase
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playbar.playback.MediaStreamInteractor
import playbar.collapsed.api.LiveTrackInfoModel
import playbar.mvi.MessageResolver

/**
 * Every property is a public, read-only constructor parameter with no default, so each
 * collaborator must be supplied at creation and cannot be swapped later.
 */
class PlaybarDependencies(
    val myRadioParameterProvider: MyRadioParameterProvider,
    val tracklistProvider: ITracklistObservableFactory,
    val getBrandNowPlayingDataUseCase: GetBrandNowPlayingDataUseCase,
    val localizationModel: ILocalizationModel,
    val mediaStreamInteractor: MediaStreamInteractor,
    val connectivityObservable: IConnectivityObservable,
    val isHdEnabledUseCase: IsHdEnabledUseCase,
    val trackInfoModel: LiveTrackInfoModel,
    val resourceProvider: IResourceProvider,
    val streamMultiplexer: IStreamMultiplexer,
    val obitModeMessageModel: IObitModeMessageModel,
    val retryHandler: IRetryHandler,
    val playbarUtils: MessageResolver
)
