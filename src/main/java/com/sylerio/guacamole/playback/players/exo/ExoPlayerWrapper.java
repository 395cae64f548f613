/*
 * Wraps a SimpleExoPlayer that plays tracks from an extractor media source built on the supplied
 * DataSource.Factory, and maps ExoPlayer state changes onto a simpler Listener. Playback starts as
 * soon as the player is ready, because playWhenReady is set at construction. release detaches the
 * state listener, stops the player and installs a second listener. That listener frees the
 * underlying player once it reports idle or an error. Volume writes pass through NumberUtils.crop
 * with bounds 0 and 1.
 */
package com.sylerio.guacamole.playback.players.exo;

import android.content.Context;

import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.NumberUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;

public class ExoPlayerWrapper {
    private static final Logger LOG = Logger.FACTORY.create(ExoPlayerWrapper.class);

    /**
     * Factory for the data sources that each prepared media source reads through.
     */
    private final DataSource.Factory mDataSourceFactory;
    private final ExtractorsFactory mExtractorsFactory = new DefaultExtractorsFactory();
    private final SimpleExoPlayer mExoPlayer;
    /**
     * Listener used during normal operation. It maps ExoPlayer states to Listener callbacks and is
     * removed by release.
     */
    private final ExoPlayer.EventListener mExoPlayerListener = new ExoPlayer.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int newState) {
            LOG.i("State changed to " + newState + " " + playWhenReady);
            switch (newState) {
                case ExoPlayer.STATE_READY:
                    // READY reports a start or a stop depending on playWhenReady, so a pause
                    // reached while ready also arrives here.
                    onReady(playWhenReady);
                    break;
                case ExoPlayer.STATE_BUFFERING:
                    onBuffering();
                    break;
                case ExoPlayer.STATE_ENDED:
                    onComplete();
                default:
                    break;
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
            LOG.i("onTimelineChanged");
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // IDLE has no case in the switch, so errors reach the Listener only through this
            // callback.
            mListener.onException(error);
            LOG.e("Player thrown an exception", error);
        }

        @Override
        public void onPositionDiscontinuity() {
            LOG.i("onPositionDiscontinuity");
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }
    };
    /**
     * Installed only by release. It frees the underlying player on the first idle state or error.
     */
    private final ExoPlayer.EventListener mExoPlayerReleaser = new ExoPlayer.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if(playbackState == ExoPlayer.STATE_IDLE) {
                release();
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            release();
        }

        @Override
        public void onPositionDiscontinuity() {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        private void release() {
            // Removing itself first keeps later idle or error events from reaching this listener
            // again.
            mExoPlayer.removeListener(this);
            mExoPlayer.release();
        }
    };
    /**
     * Never null, because setListener substitutes EMPTY. Callbacks therefore need no null checks.
     */
    private Listener mListener = Listener.EMPTY;

    ExoPlayerWrapper(Context context, DataSource.Factory dataSourceFactory) {
        this.mDataSourceFactory = dataSourceFactory;
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector(new FixedTrackSelection.Factory()));
        // With playWhenReady true, each prepared track starts playing once ready, without a
        // separate resume call.
        mExoPlayer.setPlayWhenReady(true);
        mExoPlayer.addListener(mExoPlayerListener);
    }

    public void play(PlayerTrack track) {
        // Integer.MAX_VALUE is the minimum loadable retry count, so load errors are retried rather
        // than failing. No event handler, listener or custom cache key is given.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(track.getUri(), mDataSourceFactory, mExtractorsFactory,
                Integer.MAX_VALUE, null, null, null);
        // prepare replaces whatever source was loaded, so calling play again switches tracks.
        mExoPlayer.prepare(mediaSource);
        LOG.d("Playing track " + track.getUri());
    }

    public void setListener(Listener listener) {
        mListener = listener == null ? Listener.EMPTY : listener;
    }

    public boolean isPlaying() {
        // Buffering counts as playing while playWhenReady is set, so a stalled stream still
        // reports true.
        return (mExoPlayer.getPlaybackState() == ExoPlayer.STATE_READY || mExoPlayer.getPlaybackState() == ExoPlayer.STATE_BUFFERING)
                && mExoPlayer.getPlayWhenReady();
    }

    public void resume() {
        mExoPlayer.setPlayWhenReady(true);
        // The listener is told immediately, before ExoPlayer reports READY, so the READY callback
        // may report the start a second time.
        mListener.onPlayStarted();
    }

    public void pause() {
        mExoPlayer.setPlayWhenReady(false);
        mListener.onPlayStopped();
    }

    /**
     * Order matters. The normal listener is removed before stop so the resulting idle state
     * produces no callback there. The releaser is added before stop so it sees that idle state and
     * frees the player.
     */
    public void release() {
        mExoPlayer.removeListener(mExoPlayerListener);
        mExoPlayer.addListener(mExoPlayerReleaser);
        mExoPlayer.stop();
        mExoPlayer.seekTo(0);
        // Reported directly, because the removed listener will not report this stop.
        mListener.onPlayStopped();
    }

    public void setVolume(float volume) {
        mExoPlayer.setVolume(NumberUtils.crop(volume, 0f, 1f));
    }

    public float getVolume() {
        return mExoPlayer.getVolume();
    }

    public long getCurrentPositionMs() {
        return mExoPlayer.getCurrentPosition();
    }

    public long getDurationMs() {
        // ExoPlayer returns C.TIME_UNSET while the duration is unknown, for example for a live
        // stream.
        return mExoPlayer.getDuration();
    }

    public void seekTo(long positionMs) {
        mExoPlayer.seekTo(positionMs);
    }

    private void onBuffering() {
        mListener.onBuffering();
    }

    private void onReady(boolean playWhenReady) {
        if (playWhenReady) {
            mListener.onPlayStarted();
        } else {
            mListener.onPlayStopped();
        }
    }

    private void onComplete() {
        mListener.onPlayComplete();
    }

    /**
     * Simplified playback events. onPlayStarted and onPlayStopped come both from state changes and
     * directly from resume, pause and release.
     */
    public interface Listener {
        Listener EMPTY = new Listener() {
            @Override
            public void onBuffering() {
            }

            @Override
            public void onPlayStarted() {
            }

            @Override
            public void onPlayStopped() {
            }

            @Override
            public void onException(Exception ex) {
            }

            @Override
            public void onPlayComplete() {
            }
        };

        void onBuffering();

        void onPlayStarted();

        void onPlayStopped();

        void onException(Exception ex);

        void onPlayComplete();
    }

    /**
     * Creates wrappers through an instance method, because the constructor is package-private and
     * cannot be called from outside the package.
     */
    public static class Factory {

        public ExoPlayerWrapper create(Context context, DataSource.Factory dataSourceFactory) {
            return new ExoPlayerWrapper(context, dataSourceFactory);
        }
    }
}
