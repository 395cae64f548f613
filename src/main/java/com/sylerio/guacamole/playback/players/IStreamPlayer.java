package com.sylerio.guacamole.playback.players;

import android.net.Uri;

import com.sylerio.guacamole.playback.players.models.PlayerTrack;

import java.util.Set;

/**
 * An object that manages the playback of a stream.
 */
public interface IStreamPlayer {
    /**
     * This no-op player always reports not playing and position 0, and ignores every command, so
     * callers can hold it instead of null.
     */
    IStreamPlayer EMPTY = new IStreamPlayer() {
        @Override
        public boolean isPlaying() {
            return false;
        }

        @Override
        public void play(final PlayerTrack track) {

        }

        @Override
        public void resume() {

        }

        @Override
        public void crossfade(final PlayerTrack nextTrack) {

        }

        @Override
        public void clearTrackBuffers() {

        }

        @Override
        public void setBufferedTracks(final Uri currentTrack, final Set<Uri> variableTrackUrls) {

        }

        @Override
        public long getCurrentPositionMs() {
            return 0;
        }

        @Override
        public void enableFader() {

        }

        @Override
        public void disableFader() {

        }

        @Override
        public void pause() {

        }

        @Override
        public void seekTo(long positionMS) {

        }
    };

    boolean isPlaying();

    /**
     * Play a track.
     *
     * @param track The track to play.
     */
    void play(PlayerTrack track);

    /**
     * Resume playback from the current position.
     */
    void resume();

    /**
     * Cross fade to a new track and begin playback.
     *
     * @param track The track to play.
     */
    void crossfade(PlayerTrack track);

    /**
     * Turns on the fade effect applied around start and stop commands.
     */
    void enableFader();

    /**
     * Removes the fade effect; start and stop then take effect without a fade.
     */
    void disableFader();

    void clearTrackBuffers();

    /**
     * currentTrack is the playing track, and variableTrackUrls are the tracks to keep buffered.
     */
    void setBufferedTracks(Uri currentTrack, Set<Uri> variableTrackUrls);

    void pause();

    long getCurrentPositionMs();

    /**
     * The position is in milliseconds.
     */
    void seekTo(long positionMS);

}
