/*
 * Routes playback requests to one player model per stream identifier and keeps the current
 * StreamInfo and model in step with what the audio player is playing. The play, prepare and resume
 * entry points build a StreamInfo and pass through switchStreamModel, which detaches the old model
 * and attaches the new one to the shared audio player before the request is forwarded to it.
 * Stopping or pausing first pushes the current stream onto the playback stack, and resumeAudio
 * pops it back. Seeking takes fixed 30 and 10 second steps for live and live-restart streams and
 * defers to the player for other streams.
 */
package com.global.playback.streams

import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.common.CarConnectionState
import com.global.car.api.common.PlaybackSpeedManager
import com.global.core.analytics.data.ReferrerParameters
import com.global.core.analytics.data.Subplatform
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.OnDemandVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.guacamole.types.Mapper
import com.global.guacamole.utils.annotations.UnsafeApi
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.PlaybackActionsHandler
import com.global.playback.api.PlaybackStack
import com.global.playback.api.StreamStackItem
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.playback.api.streams.StreamInfo

internal class StreamMultiplexer(
    /**
     * Last played preferences
     */
    private val preferences: LastPlayedPreferences,

    /**
     * Audio player
     */
    private val audioPlayer: AudioPlayerConnectionMedia3,

    /**
     * Custom factory to create [IStreamPlayerModel] instances.
     */
    private val createModel: (StreamIdentifier) -> IStreamPlayerModel,

    /**
     * A stack of recently played streams used for [stopAudio] and [resumeAudio].
     */
    private val playbackStack: PlaybackStack,

    /**
     * Car connection state
     */
    private val carConnectionState: CarConnectionState,

    /**
     * Get stream duration use case
     */
    private val getStreamDurationUseCase: GetStreamDurationUseCase,

    /**
     * Analytics logger
     */
    private val logger: AnalyticsLogger,

    /**
     * Playback speed manager
     */
    private val playbackSpeedManager: PlaybackSpeedManager,

    ) : IStreamMultiplexer, PlaybackActionsHandler {

    /**
     * Info about currently played stream.
     */
    override var streamInfo: StreamInfo = StreamInfo.empty
        /**
         * Written only by switchStreamModel, so it always describes the identifier that the
         * current model was last switched to.
         */
        private set

    /**
     * Model of the currently played stream.
     */
    override var currentStreamModel = IStreamPlayerModel.EMPTY
        /**
         * Replaced in switchStreamModel, and reset to EMPTY by resumeAudio when the stack is
         * empty.
         */
        private set

    /**
     * A factory to instantiate [IStreamPlayerModel] instances lazily.
     */
    private val modelMapper = lazy {
        // The cache is created on the first read of modelMapper.value. Each distinct identifier
        // (by equals and hashCode) gets a model from createModel once, and that same instance is
        // reused every time the identifier is requested again.
        val map = mutableMapOf<StreamIdentifier, IStreamPlayerModel>()
        Mapper { model: StreamIdentifier ->
            map.getOrPut(model, defaultValue = { createModel(model) })
        }
    }

    @UnsafeApi
    override fun stopAudio() {
        // With nothing loaded there is nothing to stop, and returning here also keeps anything
        // from being pushed onto the stack.
        if (streamInfo.streamIdentifier.streamType == StreamType.NONE) return

        // Pushing first records isPlaying and the position while the player still holds them.
        // Stopping afterwards would lose both.
        pushCurrentStream()

        // The stop branches call the audio player directly, while the pause branches go through
        // the current model.
        when (streamInfo.streamIdentifier.streamType) {
            StreamType.NORMAL, StreamType.PREROLL, StreamType.PODCAST -> {
                stop()
            }

            StreamType.LIVE_RESTART -> {
                pause()
            }

            StreamType.OD_VIDEO, StreamType.MYRADIO -> {
                pause()
            }

            StreamType.LIVE_VIDEO -> {
                stop()
            }

            else -> {
                stop()
            }
        }
    }

    override fun rewind() {
        val streamIdentifier = streamInfo.streamIdentifier
        // A plain live stream cannot seek back, so it is handed to the model in live-restart mode
        // instead. Every other type, including LIVE_RESTART, seeks back by position.
        if (streamIdentifier is LiveStreamIdentifier) {
            switchToLiveRestartMode(LiveRestartSwitcherAction.Rewind)
        } else {
            seekBack()
        }
    }

    override fun fastForward() {
        seekForward()
    }

    override fun prepareLive(brandData: BrandData) {
        // The brand is stored before preparing, so it is saved even if preparing the model fails.
        preferences.lastPlayedBrandId = brandData.id
        prepare(StreamInfo(LiveStreamIdentifier(brandData)))
    }

    override fun prepare(
        streamInfo: StreamInfo,
        offsetMs: Long,
    ) {
        // Must run before the prepare call below, because it replaces currentStreamModel.
        // Otherwise the old model would receive the new identifier.
        switchStreamModel(streamInfo)
        currentStreamModel.prepare(streamInfo.streamIdentifier, offsetMs)

        val streamIdentifier = streamInfo.streamIdentifier

        if (
            streamIdentifier !is LiveVideoStreamIdentifier &&
            streamIdentifier !is OnDemandVideoStreamIdentifier &&
            streamIdentifier !is LiveRestartStreamIdentifier
        ) {
            // Clear playback stack to avoid auto restart if
            // another stream is played
            playbackStack.clear()
        }
    }

    override fun play(
        streamInfo: StreamInfo,
        offsetMs: Long,
        restartPlaybackSpeed: Boolean
    ) {
        // StreamInfo is compared with equals. Replaying an equal StreamInfo keeps the current
        // speed even when the flag is set.
        if (streamInfo != this.streamInfo && restartPlaybackSpeed) {
            setPlaybackSpeed(1f)
        }

        switchStreamModel(streamInfo)
        currentStreamModel.play(streamInfo.streamIdentifier, offsetMs)

        val streamIdentifier = streamInfo.streamIdentifier

        // Unlike prepare, a live-restart stream clears the stack here.
        if (
            streamIdentifier !is LiveVideoStreamIdentifier &&
            streamIdentifier !is OnDemandVideoStreamIdentifier
        ) {
            // Clear playback stack to avoid auto restart if
            // another stream is played
            playbackStack.clear()
        }
    }

    override fun playCatchUp(
        streamModel: CatchUpStreamModel,
        subplatform: Subplatform,
        offsetMs: Long,
        screenIdentifier: String?,
        origin: String?,
        referrerParameters: ReferrerParameters
    ) {
        preferences.lastPlayedBrandId = streamModel.model.brandId
        // The car connection state is updated before play, so the play call runs with the new
        // subplatform already recorded.
        carConnectionState.onCarConnectionStateChanged(subplatform)

        play(
            streamInfo = StreamInfo(
                GenericStreamIdentifier(streamModel),
                origin,
                screenIdentifier,
                referrerParameters
            ),
            offsetMs = offsetMs
        )
    }

    override fun playLive(brandData: BrandData, subplatform: Subplatform) {
        preferences.lastPlayedBrandId = brandData.id
        carConnectionState.onCarConnectionStateChanged(subplatform)

        play(
            streamInfo = StreamInfo(LiveStreamIdentifier(brandData))
        )
    }

    /**
     * Replays live for the brand of the current stream using the already stored connection state.
     * If the current identifier is not brand-based or has no brand, nothing happens.
     */
    override fun playLiveStream() {
        val connectionState = carConnectionState.state
        val streamIdentifier = streamInfo.streamIdentifier

        (streamIdentifier as? BrandStreamIdentifier)
            ?.brand
            ?.apply { playLive(this, connectionState) }
    }

    override fun playLiveVideo(
        brandData: BrandData?,
        liveVideoUrl: String,
        liveVideoTitle: String,
        subplatform: Subplatform
    ) {
        carConnectionState.onCarConnectionStateChanged(subplatform)

        play(
            streamInfo = StreamInfo(
                LiveVideoStreamIdentifier(
                    liveVideoUrl,
                    brandData,
                    liveVideoTitle
                )
            )
        )
    }

    override fun playOnDemandVideo(
        href: String,
        title: String,
        videoUrl: String,
        subplatform: Subplatform,
        offsetMs: Long,
    ) {
        carConnectionState.onCarConnectionStateChanged(subplatform)

        play(
            streamInfo = StreamInfo(
                OnDemandVideoStreamIdentifier(
                    href,
                    title,
                    videoUrl,
                )
            ),
            offsetMs = offsetMs
        )
    }

    override fun playPlaylist(
        playlistModel: PlaylistStreamModel,
        subplatform: Subplatform,
        screenIdentifier: String?,
        referrerParameters: ReferrerParameters
    ) {
        carConnectionState.onCarConnectionStateChanged(subplatform)

        play(
            streamInfo = StreamInfo(
                PlaylistStreamIdentifier(playlistModel),
                screenIdentifier = screenIdentifier,
                referrerParameters = referrerParameters
            )
        )
    }

    override fun playPodcast(
        streamModel: StreamModel,
        subplatform: Subplatform,
        screenIdentifier: String?,
        referrerParameters: ReferrerParameters,
        playbackTrigger: PlaybackTrigger,
        playNext: Boolean,
        previousId: String?,
        restartPlaybackSpeed: Boolean
    ) {
        val streamIdentifier = GenericStreamIdentifier(streamModel)
        val streamInfo = StreamInfo(
            streamIdentifier,
            screenIdentifier = screenIdentifier,
            referrerParameters = referrerParameters,
            playbackTrigger = playbackTrigger,
            playNext = playNext,
            previousId = previousId,
        )
        carConnectionState.onCarConnectionStateChanged(subplatform)

        // streamModel must be a PodcastStreamModel, otherwise this cast throws ClassCastException.
        // The saved offset of the podcast becomes the start position.
        play(
            streamInfo = streamInfo,
            offsetMs = (streamIdentifier.streamModel as PodcastStreamModel).model.offsetMs,
            restartPlaybackSpeed = restartPlaybackSpeed
        )
    }

    override fun pauseOrStopAudio() {
        // Runs for every type, including NONE, and pushCurrentStream itself ignores the None
        // identifier and duplicates.
        pushCurrentStream()

        when (streamInfo.streamIdentifier.streamType) {
            StreamType.NORMAL -> {
                // A NORMAL stream is paused when the player allows it and stopped otherwise.
                if (audioPlayer.isPauseAvailable) pause() else stop()
            }

            StreamType.LIVE_RESTART -> {
                pause()
            }

            StreamType.OD_VIDEO,
            StreamType.MYRADIO,
            StreamType.PODCAST -> {
                pause()
            }

            StreamType.LIVE_VIDEO -> {
                stop()
            }

            StreamType.LIVE -> {
                stop()
            }

            StreamType.PREROLL -> {
                pause()
            }

            StreamType.NONE -> {
                //We can not stop non exist stream
                val throwable =
                    IllegalStateException("Impossible pause or stop stream with ${streamInfo.streamIdentifier.streamType} stream type.")
                // The impossible state is logged as an exception rather than thrown, so the caller
                // continues.
                logger.logException(throwable)
            }
        }
    }

    override fun resumeAudio() {
        // The most recently pushed stream is restored from its identifier and saved offset alone.
        // The other StreamInfo fields take their constructor defaults.
        if (!playbackStack.isEmpty()) {
            val streamStackItem = playbackStack.pop()

            // playOnResume holds isPlaying at push time. A stream that was paused when pushed is
            // only prepared, not played.
            if (streamStackItem.playOnResume) {
                if (streamStackItem.stream.streamType == StreamType.MYRADIO) {
                    // MYRADIO resumes the current model in place instead of rebuilding playback
                    // from the identifier.
                    resume()
                } else {
                    play(
                        streamInfo = StreamInfo(streamStackItem.stream),
                        offsetMs = streamStackItem.offsetMs,
                    )
                }
            } else {
                prepare(
                    streamInfo = StreamInfo(streamStackItem.stream),
                    offsetMs = streamStackItem.offsetMs,
                )
            }
        } else {
            // With nothing to restore, the model is released. streamInfo keeps its last value.
            currentStreamModel.detach()
            currentStreamModel = IStreamPlayerModel.EMPTY
        }
    }

    override fun resume() {
        currentStreamModel.resume()
    }

    override fun stop() {
        // Goes straight to the player, bypassing the model. This differs from pause and resume.
        audioPlayer.stop()
    }

    override fun pause() {
        currentStreamModel.pause()
    }

    override fun seekForward() {
        if (isLiveStream()) {
            // A negative duration skips the seek entirely.
            val duration = getStreamDurationUseCase(streamInfo.streamIdentifier)

            if (duration >= 0L) {
                // Jumps 30 s ahead, capped at the duration. For example, a position of 50_000 with
                // a duration of 60_000 gives 80_000, which is capped to 60_000.
                val newPositionMs =
                    (audioPlayer.currentPositionMs + 30_000L)
                        .coerceAtMost(duration)
                        .toInt()

                seekTo(newPositionMs)
            }
        } else {
            audioPlayer.seekForward()
        }
    }

    override fun seekTo(positionMs: Int) {
        // The live flag tells the player whether the position refers to a live or live-restart
        // stream.
        audioPlayer.seekTo(positionMs, isLiveStream())
    }

    override val currentPositionMs: Long?
        get() = try {
            // Any exception from the player is turned into null instead of propagating to the
            // caller.
            audioPlayer.currentPositionMs
        } catch (_: Exception) {
            null
        }

    override val playbackSpeed: Float
        get() = audioPlayer.playbackSpeed

    override fun setPlaybackSpeed(playbackSpeed: Float) {
        audioPlayer.playbackSpeed = playbackSpeed
        // The manager is updated after the player, so both hold the same value.
        playbackSpeedManager.update(playbackSpeed)
    }

    override fun seekBack() {
        if (isLiveStream()) {
            // Steps back 10 s, floored at zero. For example, a position of 4_000 gives -6_000,
            // which becomes 0.
            seekTo((audioPlayer.currentPositionMs - 10_000L).coerceAtLeast(0L).toInt())
        } else {
            audioPlayer.seekBack()
        }
    }

    override fun skip() {
        // A normal skip does not force a restart. The notification path below passes true.
        currentStreamModel.skip(forceRestart = false)
    }

    override fun switchToLiveRestartMode(action: LiveRestartSwitcherAction) {
        // Restart and Rewind both hand the action itself to the model's restart, while Pause only
        // pauses the model.
        when (action) {
            is LiveRestartSwitcherAction.Restart -> {
                currentStreamModel.restart(action)
            }

            is LiveRestartSwitcherAction.Rewind -> {
                currentStreamModel.restart(action)
            }

            is LiveRestartSwitcherAction.Pause -> {
                currentStreamModel.pause()
            }
        }
    }

    override fun skipFromNotification() {
        currentStreamModel.skip(forceRestart = true)
    }

    private fun pushCurrentStream() {
        val currentIdentifier = streamInfo.streamIdentifier
        // Nothing is pushed for the None identifier or for an identifier already on the stack, so
        // each stream appears at most once.
        if (currentIdentifier == StreamIdentifier.Companion.None) return
        if (playbackStack.contains(currentIdentifier)) return

        // Video streams are not saved to the stack
        if (currentIdentifier !is LiveVideoStreamIdentifier &&
            currentIdentifier !is OnDemandVideoStreamIdentifier
        ) {
            // Inside apply, currentPositionMs resolves to the player's own property rather than
            // the nullable getter of this class, so a read failure is not caught here.
            audioPlayer.apply {
                playbackStack.push(
                    StreamStackItem(
                        streamInfo.streamIdentifier,
                        audioPlayer.isPlaying,
                        currentPositionMs
                    )
                )
            }
        }
    }

    private fun isLiveStream(): Boolean {
        // Only LIVE and LIVE_RESTART count as live for seeking and for the flag passed to seekTo.
        return streamInfo.streamIdentifier.streamType == StreamType.LIVE ||
                streamInfo.streamIdentifier.streamType == StreamType.LIVE_RESTART
    }

    private fun switchStreamModel(streamInfo: StreamInfo) {
        // Looking up the model creates it on first use. This happens before streamInfo is
        // overwritten.
        val model = modelMapper.value.map(streamInfo.streamIdentifier)

        this.streamInfo = streamInfo

        // Model can't be empty here
        checkNotNull(model)

        // Detach old model

        currentStreamModel.detach()
        // The old model is detached before the new one is attached. When the identifier is
        // unchanged, the same cached model is detached and then reattached.
        currentStreamModel = model

        // Attach new stream model
        model.attach(audioPlayer)
    }
}
