/*
 * Wraps a media3 Player, forwards almost every Player call to the current delegate, and keeps its
 * own copy of the playlist and of the listeners added through it, so playback can be moved to
 * another Player at run time through setPlayer. Each playlist-editing method changes the delegate
 * first and then makes the same edit to the copy, so both lists hold the same items at the same
 * indices. An inner listener on the delegate tracks the last valid item index, re-sends item
 * metadata on transitions, routes timed metadata to the IceCast and HLS consumers, and reports
 * pauses through onPauseClicked. setMediaItems with a start index builds a stream-specific media
 * source when the delegate is an ExoPlayerWrapper. setPlayer copies listeners, settings, playlist
 * and position into the new player before stopping the old one.
 */
package com.global.media_service.impl.player

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Size
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.extractor.metadata.id3.e_2
import com.global.analytics.api.AnalyticsLogger
import com.global.core.AppInfoProvider
import com.global.core.device.InstallationIdProvider
import com.global.media_service.api.playback.PlayBundle
import com.global.media_service.impl.datasources.BufferedDataSourceFactory
import com.global.media_service.impl.datasources.CustomLoadErrorHandlingPolicy
import com.global.media_service.impl.datasources.HlsErrorHandlingPolicy
import com.global.media_service.impl.datasources.MetadataProxyDataSource
import com.global.media_service.impl.datasources.utils.isHdUrl
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.media_service.impl.utils.HdAuthGenerator
import di.ModuleBindingExtensions
import java.util.ArrayDeque
import kotlin.math.min
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * player is only the first delegate, since wrappedPlayer can be swapped later. onPauseClicked is
 * called from the inner listener, and context is used for the buffered data source factory and for
 * user-agent strings.
 */
@UnstableApi
class ReplaceableForwardingPlayer(
    player: Player,
    private val iceCastMetadataModel: IceCastMetadataModel,
    private val hlsMetadataExtractor: HlsMetadataExtractor,
    private val onPauseClicked: () -> Unit,
    private val context: Context
) : Player, KoinComponent {

    /**
     * Every forwarding method reads this at call time, so after setPlayer all calls reach the new
     * player without any further wiring.
     */
    private var wrappedPlayer: Player = player
    private val injectedDependency by inject<Any>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * One instance per wrapper, shared by every progressive media source built in setMediaItems.
     */
    private val bufferedDataSourceFactory = BufferedDataSourceFactory(context)
    /**
     * Resolved on first access from the Koin instance that getKoin returns. The synchronized lazy
     * mode makes that first resolution happen once even if several threads read it together.
     */
    private val installationIdProvider by inject<InstallationIdProvider>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val analyticsLogger by inject<AnalyticsLogger>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Holds the listeners added from outside so setPlayer can move them. The inner playerListener
     * is kept apart from this list.
     */
    private val listeners = mutableListOf<Player.Listener>()
    /**
     * Copy of the delegate's media items in the same order. setPlayer replays it into the new
     * player, and onEvents reads metadata from it by the player's current index.
     */
    private val playlist = mutableListOf<MediaItem>()
    /**
     * Updated only while the timeline is non-empty. After clearMediaItems it still holds the index
     * that was current before the clear, and setPlayer uses it as the start index.
     */
    private var lastMediaItemIndex: Int = 0
    private val playerListener = PlayerListener()

    /**
     * Without this registration, index tracking, metadata routing and pause reporting would not
     * run for the first delegate. setPlayer moves the same listener to each new player.
     */
    init {
        wrappedPlayer.addListener(playerListener)
    }

    /**
     * The delegate is edited first and the copy second. If the delegate call throws, the copy is
     * left unchanged.
     */
    override fun addMediaItem(mediaItem: MediaItem) {
        wrappedPlayer.addMediaItem(mediaItem)
        playlist.add(mediaItem)
    }

    /**
     * Appends the whole list to the copy in the same order, matching how the delegate appends
     * them.
     */
    override fun addMediaItems(mediaItems: MutableList<MediaItem>) {
        wrappedPlayer.addMediaItems(mediaItems)
        playlist.addAll(mediaItems)
    }

    /**
     * An inner class, so it reads and writes the outer listeners, playlist and lastMediaItemIndex
     * directly.
     */
    @UnstableApi
    inner class PlayerListener : Player.Listener {

        /**
         * On an item transition that arrives without a metadata change, pushes the copied item's
         * own metadata to every listener. Example: moving from item 0 to item 1 with only
         * EVENT_MEDIA_ITEM_TRANSITION calls onMediaMetadataChanged(playlist[1].mediaMetadata). The
         * lookup relies on the copy having the same indices as the player.
         */
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                if (
                    !events.contains(Player.EVENT_MEDIA_METADATA_CHANGED) &&
                    playlist.isNotEmpty()
                ) {
                    listeners.forEach { listener ->
                        listener.onMediaMetadataChanged(playlist[player.currentMediaItemIndex].mediaMetadata)
                    }
                }
            }
            // Any of these three events can change the current index. Recording is skipped on an
            // empty timeline, where the index would not point at an entry in playlist.
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY) ||
                events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION) ||
                events.contains(Player.EVENT_TIMELINE_CHANGED)
            ) {
                if (!player.currentTimeline.isEmpty) {
                    lastMediaItemIndex = player.currentMediaItemIndex
                }
            }
        }

        /**
         * Counts a change to not playing as a user pause only when the player is not buffering and
         * not paused by a transient audio-focus loss. For example, a stall with isPlaying false
         * and STATE_BUFFERING does not call onPauseClicked.
         */
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (!isPlaying &&
                wrappedPlayer.playbackState != Player.STATE_BUFFERING &&
                wrappedPlayer.playbackSuppressionReason != Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS
            ) {
                onPauseClicked()
            }
        }

        /**
         * Only the first metadata entry is examined. IcyInfo raw bytes are decoded as UTF-8 by the
         * String constructor and passed to the IceCast model. For e_2 entries, the d field is
         * converted with toByteArray and handed to the same HLS extractor that the HLS data source
         * feeds. Any other entry type is ignored.
         */
        override fun onMetadata(metadata: Metadata) {
            when (val entry = metadata[0]) {
                is IcyInfo -> iceCastMetadataModel.accept(String(entry.rawMetadata))
                is e_2 -> hlsMetadataExtractor.onNewResponse(entry.d.toByteArray())
            }
        }
    }

    /**
     * Registers on the current delegate and records the listener for setPlayer. A listener added
     * twice appears twice in the list.
     */
    override fun addListener(listener: Player.Listener) {
        wrappedPlayer.addListener(listener)
        listeners.add(listener)
    }

    override fun canAdvertiseSession(): Boolean {
        return wrappedPlayer.canAdvertiseSession()
    }

    /**
     * Leaves lastMediaItemIndex untouched, because the empty timeline that follows is skipped in
     * onEvents.
     */
    override fun clearMediaItems() {
        wrappedPlayer.clearMediaItems()
        playlist.clear()
    }

    /**
     * Video output settings go to the current delegate only, and setPlayer does not carry them
     * over.
     */
    override fun clearVideoSurface() {
        wrappedPlayer.clearVideoSurface()
    }

    override fun clearVideoSurface(surface: Surface?) {
        wrappedPlayer.clearVideoSurface(surface)
    }

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        wrappedPlayer.clearVideoSurfaceHolder(surfaceHolder)
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        wrappedPlayer.clearVideoSurfaceView(surfaceView)
    }

    override fun clearVideoTextureView(textureView: TextureView?) {
        wrappedPlayer.clearVideoTextureView(textureView)
    }

    @Deprecated("Deprecated in Java")
    override fun decreaseDeviceVolume() {
        wrappedPlayer.decreaseDeviceVolume()
    }

    override fun decreaseDeviceVolume(flags: Int) {
        wrappedPlayer.decreaseDeviceVolume(flags)
    }

    /**
     * Reflects the current delegate, so the looper reported here can change after setPlayer.
     */
    override fun getApplicationLooper(): Looper {
        return wrappedPlayer.applicationLooper
    }

    override fun getAudioAttributes(): AudioAttributes {
        return wrappedPlayer.audioAttributes
    }

    override fun getAvailableCommands(): Player.Commands {
        return wrappedPlayer.availableCommands
    }

    override fun getBufferedPercentage(): Int {
        return wrappedPlayer.bufferedPercentage
    }

    override fun getBufferedPosition(): Long {
        return wrappedPlayer.bufferedPosition
    }

    override fun getContentBufferedPosition(): Long {
        return wrappedPlayer.contentBufferedPosition
    }

    override fun getContentDuration(): Long {
        return wrappedPlayer.contentDuration
    }

    override fun getContentPosition(): Long {
        return wrappedPlayer.contentPosition
    }

    override fun getCurrentAdGroupIndex(): Int {
        return wrappedPlayer.currentAdGroupIndex
    }

    override fun getCurrentAdIndexInAdGroup(): Int {
        return wrappedPlayer.currentAdIndexInAdGroup
    }

    override fun getCurrentCues(): CueGroup {
        return wrappedPlayer.currentCues
    }

    override fun getCurrentLiveOffset(): Long {
        return wrappedPlayer.currentLiveOffset
    }

    @OptIn(UnstableApi::class)
    override fun getCurrentManifest(): Any? {
        return wrappedPlayer.currentManifest
    }

    /**
     * Comes from the delegate, not from the playlist copy. The two differ only if the delegate
     * changed the item itself, which setPlayer writes back.
     */
    override fun getCurrentMediaItem(): MediaItem? {
        return wrappedPlayer.currentMediaItem
    }

    override fun getCurrentMediaItemIndex(): Int {
        return wrappedPlayer.currentMediaItemIndex
    }

    override fun getCurrentPeriodIndex(): Int {
        return wrappedPlayer.currentPeriodIndex
    }

    override fun getCurrentPosition(): Long {
        return wrappedPlayer.currentPosition
    }

    override fun getCurrentTimeline(): Timeline {
        return wrappedPlayer.currentTimeline
    }

    override fun getCurrentTracks(): Tracks {
        return wrappedPlayer.currentTracks
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun getCurrentWindowIndex(): Int {
        return wrappedPlayer.currentWindowIndex
    }

    override fun getDeviceInfo(): DeviceInfo {
        return wrappedPlayer.deviceInfo
    }

    override fun getDeviceVolume(): Int {
        return wrappedPlayer.deviceVolume
    }

    override fun getDuration(): Long {
        return wrappedPlayer.duration
    }

    /**
     * Overrides the KoinComponent lookup so the lazily injected fields resolve from the instance
     * that ModuleBindingExtensions.globalKoin returns.
     */
    override fun getKoin(): Koin {
        return ModuleBindingExtensions.globalKoin()
    }

    override fun getMaxSeekToPreviousPosition(): Long {
        return wrappedPlayer.maxSeekToPreviousPosition
    }

    /**
     * Read from the delegate rather than the copy, so the result matches what the delegate will
     * actually play.
     */
    override fun getMediaItemAt(index: Int): MediaItem {
        return wrappedPlayer.getMediaItemAt(index)
    }

    override fun getMediaItemCount(): Int {
        return wrappedPlayer.mediaItemCount
    }

    override fun getMediaMetadata(): MediaMetadata {
        return wrappedPlayer.mediaMetadata
    }

    override fun getNextMediaItemIndex(): Int {
        return wrappedPlayer.nextMediaItemIndex
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun getNextWindowIndex(): Int {
        return wrappedPlayer.nextWindowIndex
    }

    override fun getPlayWhenReady(): Boolean {
        return wrappedPlayer.playWhenReady
    }

    override fun getPlaybackParameters(): PlaybackParameters {
        return wrappedPlayer.playbackParameters
    }

    override fun getPlaybackState(): Int {
        return wrappedPlayer.playbackState
    }

    override fun getPlaybackSuppressionReason(): Int {
        return wrappedPlayer.playbackSuppressionReason
    }

    override fun getPlayerError(): PlaybackException? {
        return wrappedPlayer.playerError
    }

    override fun getPlaylistMetadata(): MediaMetadata {
        return wrappedPlayer.playlistMetadata
    }

    override fun getPreviousMediaItemIndex(): Int {
        return wrappedPlayer.previousMediaItemIndex
    }

    @OptIn(UnstableApi::class)
    @Deprecated("Deprecated in Java")
    override fun getPreviousWindowIndex(): Int {
        return wrappedPlayer.previousWindowIndex
    }

    override fun getRepeatMode(): Int {
        return wrappedPlayer.repeatMode
    }

    override fun getSeekBackIncrement(): Long {
        return wrappedPlayer.seekBackIncrement
    }

    override fun getSeekForwardIncrement(): Long {
        return wrappedPlayer.seekForwardIncrement
    }

    override fun getShuffleModeEnabled(): Boolean {
        return wrappedPlayer.shuffleModeEnabled
    }

    @OptIn(UnstableApi::class)
    override fun getSurfaceSize(): Size {
        return wrappedPlayer.surfaceSize
    }

    override fun getTotalBufferedDuration(): Long {
        return wrappedPlayer.totalBufferedDuration
    }

    override fun getTrackSelectionParameters(): TrackSelectionParameters {
        return wrappedPlayer.trackSelectionParameters
    }

    override fun getVideoSize(): VideoSize {
        return wrappedPlayer.videoSize
    }

    override fun getVolume(): Float {
        return wrappedPlayer.volume
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun hasNext(): Boolean {
        return wrappedPlayer.hasNext()
    }

    override fun hasNextMediaItem(): Boolean {
        return wrappedPlayer.hasNextMediaItem()
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun hasNextWindow(): Boolean {
        return wrappedPlayer.hasNextWindow()
    }

    override fun hasPreviousMediaItem(): Boolean {
        return wrappedPlayer.hasPreviousMediaItem()
    }

    @Deprecated("Deprecated in Java")
    override fun increaseDeviceVolume() {
        wrappedPlayer.increaseDeviceVolume()
    }

    override fun increaseDeviceVolume(flags: Int) {
        wrappedPlayer.increaseDeviceVolume(flags)
    }

    override fun isCommandAvailable(command: Int): Boolean {
        return wrappedPlayer.isCommandAvailable(command)
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        return wrappedPlayer.isCurrentMediaItemDynamic
    }

    override fun isCurrentMediaItemLive(): Boolean {
        return wrappedPlayer.isCurrentMediaItemLive
    }

    override fun isCurrentMediaItemSeekable(): Boolean {
        return wrappedPlayer.isCurrentMediaItemSeekable
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun isCurrentWindowDynamic(): Boolean {
        return wrappedPlayer.isCurrentWindowDynamic
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun isCurrentWindowLive(): Boolean {
        return wrappedPlayer.isCurrentWindowLive
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun isCurrentWindowSeekable(): Boolean {
        return wrappedPlayer.isCurrentWindowSeekable
    }

    override fun isDeviceMuted(): Boolean {
        return wrappedPlayer.isDeviceMuted
    }

    override fun isLoading(): Boolean {
        return wrappedPlayer.isLoading
    }

    override fun isPlaying(): Boolean {
        return wrappedPlayer.isPlaying
    }

    override fun isPlayingAd(): Boolean {
        return wrappedPlayer.isPlayingAd
    }

    /**
     * Repeats the move on the copy by removing first, then inserting at newIndex capped to the
     * shortened size. Example: [A,B,C] with move(0, 5) removes A to give [B,C], then inserts at
     * min(5, 2) = 2, giving [B,C,A].
     */
    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        wrappedPlayer.moveMediaItem(currentIndex, newIndex)
        val movedItem = playlist.removeAt(currentIndex)
        playlist.add(min(newIndex, playlist.size), movedItem)
    }

    /**
     * Removes the half-open range [fromIndex, toIndex) from its last element down, so earlier
     * indices stay valid. addFirst rebuilds the range in its original order, and it is then
     * inserted at newIndex capped to the remaining size. Example: [A,B,C,D] with move(1, 3, 0)
     * removes C then B, giving range [B,C] and list [A,D], then [B,C,A,D].
     */
    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
        wrappedPlayer.moveMediaItems(fromIndex, toIndex, newIndex)
        val range = ArrayDeque<MediaItem>().apply {
            for (i in toIndex - fromIndex - 1 downTo 0) {
                addFirst(playlist.removeAt(fromIndex + i))
            }
        }
        playlist.addAll(min(newIndex, playlist.size), range)
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun next() {
        wrappedPlayer.next()
    }

    /**
     * A pause that stops playback also reaches onIsPlayingChanged, which calls onPauseClicked when
     * the player is not buffering.
     */
    override fun pause() {
        wrappedPlayer.pause()
    }

    override fun play() {
        wrappedPlayer.play()
    }

    override fun prepare() {
        wrappedPlayer.prepare()
    }

    /**
     * Releases only the delegate and empties the copy. The listeners list keeps its entries.
     */
    override fun release() {
        wrappedPlayer.release()
        playlist.clear()
    }

    override fun removeListener(listener: Player.Listener) {
        wrappedPlayer.removeListener(listener)
        listeners.remove(listener)
    }

    /**
     * The same index is valid in the copy because both lists are kept in step.
     */
    override fun removeMediaItem(index: Int) {
        wrappedPlayer.removeMediaItem(index)
        playlist.removeAt(index)
    }

    /**
     * Removes from the highest index down so each removeAt sees unshifted positions. With
     * fromIndex 1 and toIndex 3, index 2 goes first, then index 1. When toIndex is not above
     * fromIndex, the loop does not run.
     */
    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
        wrappedPlayer.removeMediaItems(fromIndex, toIndex)
        for (i in toIndex - fromIndex - 1 downTo 0) {
            playlist.removeAt(fromIndex + i)
        }
    }

    /**
     * Every wrapped player receives this call, and the mirrored entry is replaced as well.
     */
    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        wrappedPlayer.replaceMediaItem(index, mediaItem)
        playlist[index] = mediaItem
    }

    override fun replaceMediaItems(
        fromIndex: Int,
        toIndex: Int,
        mediaItems: MutableList<MediaItem>
    ) {
        // Clears [fromIndex, min(toIndex, size)) and inserts the new items at fromIndex. Example:
        // [A,B,C] with replace(1, 9, [X]) clears indices 1 and 2 to leave [A], then gives [A,X].
        wrappedPlayer.replaceMediaItems(fromIndex, toIndex, mediaItems)
        playlist.subList(fromIndex, min(toIndex, playlist.size)).clear()
        playlist.addAll(fromIndex, mediaItems)
    }

    override fun seekBack() {
        wrappedPlayer.seekBack()
    }

    override fun seekForward() {
        wrappedPlayer.seekForward()
    }

    /**
     * Seeks are not mirrored, because position and index live only in the delegate.
     * lastMediaItemIndex picks up the new index through the position discontinuity event.
     */
    override fun seekTo(positionMs: Long) {
        wrappedPlayer.seekTo(positionMs)
    }

    override fun seekTo(windowIndex: Int, positionMs: Long) {
        wrappedPlayer.seekTo(windowIndex, positionMs)
    }

    override fun seekToDefaultPosition() {
        wrappedPlayer.seekToDefaultPosition()
    }

    override fun seekToDefaultPosition(windowIndex: Int) {
        wrappedPlayer.seekToDefaultPosition(windowIndex)
    }

    override fun seekToNext() {
        wrappedPlayer.seekToNext()
    }

    override fun seekToNextMediaItem() {
        wrappedPlayer.seekToNextMediaItem()
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun seekToNextWindow() {
        wrappedPlayer.seekToNextWindow()
    }

    override fun seekToPrevious() {
        wrappedPlayer.seekToPrevious()
    }

    override fun seekToPreviousMediaItem() {
        wrappedPlayer.seekToPreviousMediaItem()
    }

    @Deprecated("Deprecated in Java")
    @OptIn(UnstableApi::class)
    override fun seekToPreviousWindow() {
        wrappedPlayer.seekToPreviousWindow()
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        wrappedPlayer.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    @Deprecated("Deprecated in Java")
    override fun setDeviceMuted(muted: Boolean) {
        wrappedPlayer.setDeviceMuted(muted)
    }

    override fun setDeviceMuted(muted: Boolean, flags: Int) {
        wrappedPlayer.setDeviceMuted(muted, flags)
    }

    @Deprecated("Deprecated in Java")
    override fun setDeviceVolume(volume: Int) {
        wrappedPlayer.setDeviceVolume(volume)
    }

    override fun setDeviceVolume(volume: Int, flags: Int) {
        wrappedPlayer.setDeviceVolume(volume, flags)
    }

    /**
     * Each setMediaItem variant replaces the copy with a single entry, matching the delegate's
     * one-item playlist.
     */
    override fun setMediaItem(mediaItem: MediaItem) {
        wrappedPlayer.setMediaItem(mediaItem)
        playlist.clear()
        playlist.add(mediaItem)
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        wrappedPlayer.setMediaItem(mediaItem, startPositionMs)
        playlist.clear()
        playlist.add(mediaItem)
    }

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
        wrappedPlayer.setMediaItem(mediaItem, resetPosition)
        playlist.clear()
        playlist.add(mediaItem)
    }

    /**
     * Replaces the copy with the whole list, in the same order the delegate receives it.
     */
    override fun setMediaItems(mediaItems: MutableList<MediaItem>) {
        wrappedPlayer.setMediaItems(mediaItems)
        playlist.clear()
        playlist.addAll(mediaItems)
    }

    /**
     * For an ExoPlayerWrapper delegate, a media source is built only for the first item, chosen
     * from the PlayBundle in its request-metadata extras. startWindowIndex and startPositionMs are
     * not used in that branch. Any other delegate gets all three arguments and is then prepared.
     */
    override fun setMediaItems(
        mediaItems: MutableList<MediaItem>,
        startWindowIndex: Int,
        startPositionMs: Long
    ) {
        // An empty list throws here, before either the delegate or the copy is touched.
        val mediaItem = mediaItems.first()
        if (wrappedPlayer is ExoPlayerWrapper) {
            // If unpacking gives null, no source is built and an exception is logged to analytics
            // below.
            val data = PlayBundle.unpack(mediaItem.requestMetadata.extras)
            // Stream types are matched by their enum ordinal
            val mediaSource = if (data == null) null else when (data.streamIdentifier.streamType.ordinal) {
                // Progressive source whose factory lambda asks the shared buffered factory for a
                // new data source on each load. Load errors go through
                // CustomLoadErrorHandlingPolicy.
                1, 4 -> {
                    ProgressiveMediaSource.Factory(
                        DataSource.Factory { bufferedDataSourceFactory.createDataSource() },
                        DefaultExtractorsFactory()
                    )
                        .setLoadErrorHandlingPolicy(CustomLoadErrorHandlingPolicy())
                        .createMediaSource(mediaItem)
                }
                // Default source factory over HTTP, with a user agent built from the application
                // name. No custom load-error policy is set.
                5 -> {
                    DefaultMediaSourceFactory(
                        DefaultDataSource.Factory(
                            context,
                            DefaultHttpDataSource.Factory()
                                .setUserAgent(Util.getUserAgent(context, AppInfoProvider(context).getApplicationName()))
                        )
                    ).createMediaSource(mediaItem)
                }
                // HLS source in which a single MetadataProxyDataSource serves every load for this
                // source. The same instance is given to HlsErrorHandlingPolicy.
                7 -> {
                    val uri = Uri.parse(data.track.uri)
                    val metadataDataSource = MetadataProxyDataSource(
                        HdAuthGenerator(installationIdProvider),
                        Util.getUserAgent(context, AppInfoProvider(context).getApplicationName())
                    ).apply {
                        // updateHdAuth runs only when the track URI passes isHdUrl.
                        if (uri.toString().isHdUrl()) {
                            updateHdAuth()
                        }
                        // Responses reach the same HLS extractor that onMetadata feeds from e_2
                        // entries.
                        setOnNewResponseListener { hlsMetadataExtractor.onNewResponse(it) }
                    }
                    HlsMediaSource.Factory(HlsDataSourceFactory { metadataDataSource })
                        .setLoadErrorHandlingPolicy(HlsErrorHandlingPolicy(metadataDataSource))
                        .createMediaSource(mediaItem)
                }
                else -> {
                    // Progressive source that takes bufferedDataSourceFactory directly as its
                    // factory, with the same error policy as ordinals 1 and 4.
                    ProgressiveMediaSource.Factory(
                        bufferedDataSourceFactory,
                        DefaultExtractorsFactory()
                    )
                        .setLoadErrorHandlingPolicy(CustomLoadErrorHandlingPolicy())
                        .createMediaSource(mediaItem)
                }
            }

            // Logged rather than thrown, so the call returns normally.
            if (mediaSource == null) {
                analyticsLogger.logException(Exception("Unknown stream type, could not create media source."))
            }

            // When no source was built, nothing reaches the delegate, yet the copy below is still
            // replaced with mediaItems.
            if (mediaSource != null) {
                (wrappedPlayer as? ExoPlayerWrapper)?.exoPlayer?.b(mediaSource)
            }
        } else {
            // prepare follows at once, so the new items start loading without a separate call.
            wrappedPlayer.setMediaItems(mediaItems, startWindowIndex, startPositionMs)
            wrappedPlayer.prepare()
        }
        // Runs for both branches, so the copy always reflects the list passed in.
        playlist.clear()
        playlist.addAll(mediaItems)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        wrappedPlayer.setPlayWhenReady(playWhenReady)
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        wrappedPlayer.setPlaybackParameters(playbackParameters)
    }

    override fun setPlaybackSpeed(speed: Float) {
        wrappedPlayer.setPlaybackSpeed(speed)
    }

    /**
     * The order of steps matters. Listeners move first so the new player's events from
     * setMediaItems and prepare reach them. Settings are copied while the old player still holds
     * them. The old player is cleared and stopped only after the new one is prepared, and the swap
     * happens last. Because every listener has already left the old player, its clear and stop
     * events trigger neither onPauseClicked nor index tracking.
     */
    fun setPlayer(player: Player) {
        listeners.forEach {
            wrappedPlayer.removeListener(it)
            player.addListener(it)
        }
        wrappedPlayer.removeListener(playerListener)
        player.addListener(playerListener)
        player.repeatMode = wrappedPlayer.repeatMode
        player.shuffleModeEnabled = wrappedPlayer.shuffleModeEnabled
        player.playlistMetadata = wrappedPlayer.playlistMetadata
        player.trackSelectionParameters = wrappedPlayer.trackSelectionParameters
        player.volume = wrappedPlayer.volume
        player.playWhenReady = wrappedPlayer.playWhenReady
        // Writes the delegate's version of the current item back into the copy, so the new player
        // receives it. This is skipped when there is no current item.
        wrappedPlayer.currentMediaItem?.let {
            playlist[wrappedPlayer.currentMediaItemIndex] = it
        }
        // Uses lastMediaItemIndex rather than the current index, since it survives an empty
        // timeline. Example: playing item 2 at 30000 ms calls setMediaItems(playlist, 2, 30000) on
        // the new player.
        player.setMediaItems(playlist, lastMediaItemIndex, wrappedPlayer.contentPosition)
        player.prepare()
        wrappedPlayer.clearMediaItems()
        wrappedPlayer.stop()
        wrappedPlayer = player
    }

    /**
     * Setters like this one store nothing in the wrapper. Their values survive setPlayer only
     * because setPlayer reads them back from the old delegate.
     */
    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        wrappedPlayer.playlistMetadata = mediaMetadata
    }

    override fun setRepeatMode(repeatMode: Int) {
        wrappedPlayer.setRepeatMode(repeatMode)
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        wrappedPlayer.setShuffleModeEnabled(shuffleModeEnabled)
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        wrappedPlayer.trackSelectionParameters = parameters
    }

    override fun setVideoSurface(surface: Surface?) {
        wrappedPlayer.setVideoSurface(surface)
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        wrappedPlayer.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        wrappedPlayer.setVideoSurfaceView(surfaceView)
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        wrappedPlayer.setVideoTextureView(textureView)
    }

    /**
     * The volume is likewise read back from the old delegate during setPlayer.
     */
    override fun setVolume(volume: Float) {
        wrappedPlayer.volume = volume
    }

    /**
     * Unlike release, stop leaves the playlist copy in place, so a later setPlayer can still
     * replay it.
     */
    override fun stop() {
        wrappedPlayer.stop()
    }

}
