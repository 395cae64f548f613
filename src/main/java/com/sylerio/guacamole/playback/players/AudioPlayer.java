/*
 * Plays one track at a time through a disposable ExoPlayerWrapper held in mExoPlayer, at an output
 * volume equal to the user volume times a ducking ratio, with an optional fader effect. play moves
 * the current wrapper into mHeldExoPlayerInstance and releases it on a delayed handler callback:
 * after 300 ms, or after 100 ms once the new wrapper reports that it started. crossfade hands the
 * old wrapper to an ExoPlayerCrossfader, which releases it after fading. Events from the active
 * wrapper reach mExoListener and go out to the registered Listeners. A wrapper loses that listener
 * as soon as it stops being active.
 */
package com.sylerio.guacamole.playback.players;

import android.content.Context;
import android.net.Uri;

import com.crashlytics.android.Crashlytics;
import com.global.guacamole.TestShunter;
import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.mvp.IObservable;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.NumberUtils;
import com.global.guacamole.utils.stream.StreamUtils;
import com.sylerio.guacamole.audio.IAudioPlayer;
import com.sylerio.guacamole.playback.players.datasource.BufferedDataSourceFactory;
import com.sylerio.guacamole.playback.players.effects.FaderEffect;
import com.sylerio.guacamole.playback.players.effects.IEffect;
import com.sylerio.guacamole.playback.players.effects.IEffectTarget;
import com.sylerio.guacamole.playback.players.exo.ExoPlayerCrossfader;
import com.sylerio.guacamole.playback.players.exo.ExoPlayerWrapper;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;
import com.sylerio.guacamole.utils.handler.HandlerProxy;
import com.sylerio.guacamole.utils.handler.IHandler;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Reusable audio player built on {@link ExoPlayerWrapper}.
 * <p>
 * Each exoPlayerWrapper instance is released when playback is stopped and a new instance
 * is created when it should play again.
 */
@AudioScope
public class AudioPlayer implements IEffectTarget, IObservable<AudioPlayer.Listener>, IAudioPlayer, IStreamPlayer {
    /**
     * A held old wrapper is released 100 ms after the new one starts playing, or 300 ms after play
     * if no start is reported before then.
     */
    private static final long CROSSPLAY_HELD_EXOPLAYER_MS = 100, TIMEOUT_HELD_EXOPLAYER_MS = 300;
    private static final Logger LOG = Logger.FACTORY.create(AudioPlayer.class);

    /**
     * mVolume is the 0..1 level set through setVolume, and mVolumeRatio is 1 or 0.3 (ducked); the
     * wrapper gets their product, e.g. 0.8 × 0.3 = 0.24.
     */
    private float mVolume = 1f,
            mVolumeRatio = 1f;

    /**
     * A single fader instance is kept so that enableFader can tell by identity whether it is
     * already active.
     */
    private final FaderEffect mFader = new FaderEffect();
    /**
     * Held as one Runnable instance so the same reference can be posted and later cancelled with
     * removeCallbacks.
     */
    final Runnable mStopHeldExoPlayerInstance = this::stopHeldExoPlayerInstance;
    private final ExoPlayerWrapper.Factory mExoPlayerWrapperFactory = new ExoPlayerWrapper.Factory();
    /**
     * Listeners are notified in insertion order; add does not check for duplicates, so a listener
     * added twice is called twice.
     */
    final List<Listener> mListeners = new LinkedList<>();
    private final ExoPlayerWrapper.Listener mExoListener = new ExoPlayerWrapper.Listener() {
        @Override
        public void onPlayStarted() {
            // Cancels the pending 300 ms release and reschedules it at 100 ms, so the old held
            // wrapper overlaps the new one only briefly; if nothing is held, the callback does
            // nothing.
            mHandler.removeCallbacks(mStopHeldExoPlayerInstance);
            mHandler.postDelayed(mStopHeldExoPlayerInstance, CROSSPLAY_HELD_EXOPLAYER_MS);
            // Reapplies the current product volume to the wrapper that just started before the
            // fader and listeners hear about the start.
            updateVolume();
            mFaderEffect.onAudioStarted(AudioPlayer.this);
            StreamUtils.stream(mListeners).forEach(listener -> listener.onPlay());
        }

        @Override
        public void onPlayStopped() {
            mFaderEffect.onAudioStopped(AudioPlayer.this);
            StreamUtils.stream(mListeners).forEach(listener -> listener.onStop());
        }

        @Override
        public void onException(final Exception ex) {
            StreamUtils.stream(mListeners).forEach(listener -> listener.onException(ex));
        }

        @Override
        public void onPlayComplete() {
            StreamUtils.stream(mListeners).forEach(listener -> listener.onPlayComplete());
        }

        @Override
        public void onBuffering() {
            StreamUtils.stream(mListeners).forEach(listener -> listener.onBuffering());
        }
    };

    /**
     * mExoPlayer is the only wrapper wired to mExoListener; mHeldExoPlayerInstance is a previous
     * wrapper waiting to be released after play.
     */
    private ExoPlayerWrapper mExoPlayer = null,
            mHeldExoPlayerInstance = null;
    /**
     * The fader is off until enableFader swaps this no-op effect for mFader.
     */
    IEffect mFaderEffect = IEffect.EMPTY;
    private final Context mContext;
    private final BufferedDataSourceFactory mBufferedDataSourceFactory;
    IHandler mHandler;

    /**
     * Create audio player for the given context
     */
    @Inject
    public AudioPlayer(final Context context) {
        mContext = context;
        mBufferedDataSourceFactory = new BufferedDataSourceFactory(context);
        mHandler = new HandlerProxy();
    }

    @Override
    public void enableFader() {
        // The identity check stops onPlayerAttached from being sent twice when the fader is
        // already enabled.
        if (mFaderEffect != mFader) {
            mFaderEffect = mFader;
            mFaderEffect.onPlayerAttached(this);
        }
    }

    @Override
    public void disableFader() {
        // onPlayerDetached is sent to whichever effect is current, including the no-op one when
        // the fader was never enabled.
        mFaderEffect.onPlayerDetached(this);
        mFaderEffect = IEffect.EMPTY;
    }

    @Override
    public void duck() {
        // With mVolume at 1, ducking sends 0.3 to the wrapper; mVolume itself is unchanged, so
        // unduck restores the previous level.
        mVolumeRatio = 0.3f;
        updateVolume();
    }

    @Override
    public void unduck() {
        mVolumeRatio = 1f;
        updateVolume();
    }

    @Override
    public void clearTrackBuffers() {
        mBufferedDataSourceFactory.clear();
    }

    @Override
    public void setBufferedTracks(final Uri currentTrack, final Set<Uri> trackUrls) {
        mBufferedDataSourceFactory.setBuffers(currentTrack, trackUrls);
    }

    /**
     * The order matters: the old wrapper is set aside first, then volume is reset to full and the
     * fader is told, and only then is the new wrapper created at that volume.
     */
    @Override
    public void play(final PlayerTrack track) {
        // immediate switch
        holdToStopInstance();
        setVolume(1f);
        mFaderEffect.onStartCommand(this);
        playInternal(track);
    }

    @Override
    public void resume() {
        // The volume is reset even when there is no wrapper; it matters because pauseImmediately
        // set it to 0.
        setVolume(1f);
        mFaderEffect.onStartCommand(this);
        if (mExoPlayer != null) {
            mExoPlayer.resume();
        }
    }

    @Override
    public void pause() {
        mFaderEffect.onStopCommand(this, this::pauseImmediately);
    }

    /**
     * Stop playback (after the fader's fade-out) and release exoplayer
     */
    public void stop() {
        mFaderEffect.onStopCommand(this, this::stopImmediately);
    }

    @Override
    public void crossfade(final PlayerTrack track) {
        // The old wrapper's listener is removed first so its fade-out events do not reach
        // mExoListener; its starting volume for the crossfader is the current mVolume, not the
        // ducked product.
        if (mExoPlayer != null) {
            // detach listener from the player being faded out
            mExoPlayer.setListener(null);
            // fade out the old player, then release it
            final ExoPlayerCrossfader crossfader = new ExoPlayerCrossfader(mExoPlayer, mVolume);
            crossfader.start(mExoPlayer::release);
            // the crossfader now owns the old instance
            mExoPlayer = null;
        }
        // ensure new instance is created at full volume
        setVolume(1f);
        // create new exoPlayerWrapper that will fade in
        playInternal(track);
    }

    @Override
    public boolean isPlaying() {
        return mExoPlayer != null && mExoPlayer.isPlaying();
    }

    @Override
    public float getVolume() {
        return mVolume;
    }

    @Override
    public void setVolume(final float volume) {
        // The value is cropped to the bounds 0 and 1 before the product is pushed to any active
        // wrapper.
        mVolume = NumberUtils.crop(volume, 0f, 1f);
        updateVolume();
    }

    @Override
    public long getCurrentPositionMs() {
        return mExoPlayer != null ? mExoPlayer.getCurrentPositionMs() : 0;
    }

    /**
     * @return current player duration or zero when there is no player
     */
    public long getDurationMs() {
        return mExoPlayer != null ? mExoPlayer.getDurationMs() : 0;
    }

    @Override
    public void seekTo(long positionMs) {
        if (mExoPlayer != null) mExoPlayer.seekTo(positionMs);
    }

    @Override
    public void addListener(final Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(final Listener listener) {
        mListeners.remove(listener);
    }

    /**
     * Without a wrapper this only keeps the values; playInternal calls it again after creating a
     * wrapper, so the stored level still takes effect.
     */
    final void updateVolume() {
        if (mExoPlayer != null) {
            mExoPlayer.setVolume(mVolume * mVolumeRatio);
        }
    }

    /**
     * The volume drops to 0 before pausing, so audio stays silent until play, resume or crossfade
     * sets it back to 1.
     */
    final void pauseImmediately() {
        setVolume(0f);
        if (mExoPlayer != null) {
            mExoPlayer.pause();
        }
    }

    /**
     * The released wrapper no longer reports to mExoListener, so onPlayStopped is called here
     * directly to notify the fader and listeners.
     */
    final void stopImmediately() {
        stopInternal();
        mExoListener.onPlayStopped();
    }

    /**
     * A null track is reported and then treated as a stop, so listeners get onStop; any wrapper
     * play had set aside stays held for its delayed release.
     */
    private void playInternal(final PlayerTrack track) {
        if (track == null) {
            if (!TestShunter.isInUnitTest()) {
                // report the missing track and stop playback
                Crashlytics.logException(new NoTracksException());
            } else {
                LOG.e("No tracks available", new NoTracksException());
            }
            stopImmediately();
        } else {
            LOG.d("Playing track " + track);
            // onBuffering is sent before the wrapper exists, so listeners see buffering before any
            // event from the new player.
            mExoListener.onBuffering();
            mExoPlayer = mExoPlayerWrapperFactory.create(mContext, mBufferedDataSourceFactory);
            // The volume is set before the listener is attached and playback starts, so the new
            // wrapper begins at the current product volume.
            updateVolume();
            mExoPlayer.setListener(mExoListener);
            mExoPlayer.play(track);
        }
    }

    private void stopInternal() {
        if (mExoPlayer != null) {
            // The listener is removed before release so nothing from the released wrapper is
            // forwarded to the fader or listeners.
            mExoPlayer.setListener(null);
            mExoPlayer.release();
            mExoPlayer = null;
        }
    }

    /**
     * Any previously held wrapper is released first, so at most one wrapper waits for release at a
     * time.
     */
    private void holdToStopInstance() {
        stopHeldExoPlayerInstance();
        if (mExoPlayer != null) {
            mExoPlayer.setListener(null);
            mHeldExoPlayerInstance = mExoPlayer;
            mExoPlayer = null;
            mHandler.postDelayed(mStopHeldExoPlayerInstance, TIMEOUT_HELD_EXOPLAYER_MS);
        }
    }

    /**
     * Removing the pending callback stops a later run from acting after this release has happened;
     * when the callback itself is running, the removal has no effect.
     */
    final void stopHeldExoPlayerInstance() {
        if (mHeldExoPlayerInstance != null) {
            mHandler.removeCallbacks(mStopHeldExoPlayerInstance);
            mHeldExoPlayerInstance.release();
            mHeldExoPlayerInstance = null;
        }
    }

    /**
     * Callbacks of AudioPlayer.
     */
    public interface Listener {
        /**
         * No-op implementation for callers that need a Listener but ignore its events.
         */
        Listener EMPTY = new Listener() {

            @Override
            public void onPlay() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onException(final Exception ex) {

            }

            @Override
            public void onPlayComplete() {

            }

            @Override
            public void onBuffering() {

            }
        };

        /**
         * Callback of AudioPlayer
         * Called when track prerolls and starts playing
         */
        void onPlay();

        /**
         * Callback of AudioPlayer
         * Called when track stops
         */
        void onStop();

        /**
         * Callback of AudioPlayer
         * Called on player exception
         */
        void onException(Exception ex);

        /**
         * Callback of AudioPlayer
         * Called when track finished playing
         */
        void onPlayComplete();

        /**
         * Callback of AudioPlayer
         * Called when track starts loading to buffer
         */
        void onBuffering();
    }

}
