/*
 * Bundles eight playbar collaborators into one holder: stream progress, stream multiplexer,
 * resources, tracklists, the HD check, PlaybarUtils, connectivity and feature flags. It has no
 * logic of its own, and every field is a read-only reference fixed at construction.
 */
package app.playbar.state

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.LiveRestartEpisodeStreamProgressObservable
import playbar.mvi.PlaybarUtils

class PlaybarDependencies2(
    val streamProgress: LiveRestartEpisodeStreamProgressObservable,
    val streamMultiplexer: IStreamMultiplexer,
    val resourceProvider: IResourceProvider,
    val tracklistObservables: ITracklistObservableFactory,
    val isHdEnabledUseCase: IsHdEnabledUseCase,
    val playbarUtils: PlaybarUtils,
    val connectivityObservable: IConnectivityObservable,
    val featureFlagProvider: FeatureFlagProvider,
)
