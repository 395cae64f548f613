/*
 * Picks a play-bar presenter for a stream by switching on the identifier's stream type and
 * resolving the matching presenter class from Koin. Live, live-restart and MyRadio presenters
 * receive the identifier as a definition parameter, the other resolved types get no parameters,
 * and unmatched types yield null.
 */
package com.sylerio.guacamole.injection

import com.global.catchup.playback.playbar.CatchUpPlaybarPresenter
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.logger.api.android_logger.Logger
import com.global.myradio.presenters.MyRadioPlaybarPresenter
import com.global.playlists.playback.playbar.PlaylistPlaybarPresenter
import com.global.podcasts.playback.playbar.PodcastsPlaybarPresenter
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter
import com.sylerio.guacamole.playback.live.presenters.LiveRestartPlaybarPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

internal object PlaybarPresenterProvider : KoinComponent {

  private val logger = Logger.create(PlaybarPresenterProvider::class.java)

  /**
   * Callers must handle null, which comes back for any stream type not listed below; a Koin
   * resolution failure is not caught here and propagates to the caller.
   */
  fun getPlaybarPresenter(data: StreamIdentifier): IPresenter<IPlaybarView>? {
    return when (data.streamType) {
      StreamType.CATCHUP -> {
        get<CatchUpPlaybarPresenter>()
      }
      StreamType.LIVE -> {
        get<LivePlaybarPresenter> { parametersOf(data) }
      }
      StreamType.LIVE_RESTART -> {
        get<LiveRestartPlaybarPresenter> { parametersOf(data) }
      }
      StreamType.MYRADIO -> {
        get<MyRadioPlaybarPresenter> { parametersOf(data) }
      }
      StreamType.PODCASTS -> {
        get<PodcastsPlaybarPresenter>()
      }
      StreamType.PLAYLISTS -> {
        get<PlaylistPlaybarPresenter>()
      }
      else -> {
        // The message names the identifier's runtime class rather than its stream type.
        logger.d("Unable to inject play-bar presenter for ${data.javaClass.simpleName}")
        null
      }
    }
  }
}
