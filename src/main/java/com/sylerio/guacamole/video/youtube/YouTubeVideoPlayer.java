/*
 * Wraps the YouTube Android Player API behind INativeVideoPlayer. initialize places a
 * YouTubePlayerSupportFragment in the host's video holder, and the player only arrives later in
 * onInitializationSuccess, so calls that need mPlayer do nothing until then. The two inner
 * listeners turn YouTube player and playback events into NativeVideoPlayerListener callbacks. The
 * mShouldSurpressPlay and mShouldSurpressStop flags each swallow the next matching event once.
 * They are used when a callback has already been sent, or when the event comes from an ad, a seek
 * or a fullscreen change rather than from real playback.
 */
package com.sylerio.guacamole.video.youtube;

import android.app.Dialog;
import android.support.v4.app.FragmentTransaction;

import com.global.guacamole.data.news.VideoContentDTO;
import com.global.guacamole.types.Logger;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.video.INativeVideoPlayer;
import com.sylerio.guacamole.video.IVideoHost;
import com.sylerio.guacamole.video.NativeVideoPlayerListener;

public class YouTubeVideoPlayer implements YouTubePlayer.OnInitializedListener, YouTubePlayer.OnFullscreenListener, INativeVideoPlayer {

    /**
     * Request code passed to the recovery dialog shown for user-recoverable initialization errors.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private static final Logger LOG = Logger.FACTORY.create(YouTubeVideoPlayer.class);
    private static final String FRAGMENT_TAG = YouTubeVideoPlayer.class.getSimpleName();
    private String mVideoId;
    private YouTubePlayer mPlayer;
    private NativeVideoPlayerListener mListener;
    private IVideoHost mVideoHost;
    private boolean mPausedByTheSystem;
    private boolean mIsFullscreen;
    /**
     * When set, the next onStopped is swallowed; set by a fullscreen change and cleared by that
     * onStopped or by a real onPlaying.
     */
    private boolean mShouldSurpressStop = false;
    /**
     * When set, the next onPlaying is swallowed once instead of reporting playback again.
     */
    private boolean mShouldSurpressPlay = false;

    @Override
    public void loadVideo(String videoId) {

        // A repeated id is ignored. The id is recorded even while mPlayer is null, but it is only
        // cued when a player exists.
        if (!videoId.equals(mVideoId)) {
            mVideoId = videoId;
            if (mPlayer != null) {
                try {
                    mPlayer.cueVideo(videoId);
                } catch (IllegalStateException e) {
                    LOG.e("Youtube has thrown an exception: ", e);
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void resume() {
        if (mPlayer != null) {
            if (!mPlayer.isPlaying()) {
                // onVideoPlaying is sent right here, so the onPlaying that follows from a paused
                // player is suppressed to avoid a second report.
                mShouldSurpressPlay = true;
            }
            mListener.onVideoPlaying();
            mPlayer.play();
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            mPausedByTheSystem = true;
            mPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        // Clears any pause() request that never produced an onPaused, so a later user pause is not
        // taken as a system one.
        mPausedByTheSystem = false;
    }

    @Override
    public void onPause() {
        mListener.onVideoStopped(false);
    }

    @Override
    public void onStop() {
        // Not implemented
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            // Nulling the player turns later calls into no-ops through their null checks.
            mPlayer = null;
        }
        mListener.onVideoStopped(false);
    }

    @Override
    public void initialize(IVideoHost videoHost, VideoContentDTO videoContentDTO, NativeVideoPlayerListener nativeVideoPlayerListener) {
        mVideoHost = videoHost;
        mListener = nativeVideoPlayerListener;

        FragmentTransaction transaction = mVideoHost.getSupportFragmentManager().beginTransaction();
        YouTubePlayerSupportFragment youTubeFragment = YouTubePlayerSupportFragment.newInstance();
        try {
            // Initialization is asynchronous; a synchronous exception reports an error and skips
            // adding the fragment.
            youTubeFragment.initialize(mVideoHost.getActivity().getString(R.string.youtube_developer_key), this);
        } catch (Exception e) {
            onError();
            return;
        }
        transaction.replace(R.id.video_holder, youTubeFragment, FRAGMENT_TAG);
        transaction.commit();
    }

    @Override
    public boolean isFullscreen() {
        return mIsFullscreen;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        if (mPlayer != null) {
            mPlayer.setFullscreen(fullscreen);
        }
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        // The player may briefly stop and restart while changing mode, so the next stop is
        // swallowed, and the next play is swallowed if it was playing.
        mListener.onFullscreenChanged(isFullscreen);
        mIsFullscreen = isFullscreen;
        mShouldSurpressStop = true;
        if (mPlayer != null && mPlayer.isPlaying()) {
            mShouldSurpressPlay = true;
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        mPlayer = youTubePlayer;
        // The player is configured and its listeners attached before onInitialized, so events
        // reach this class from the start.
        mPlayer.setManageAudioFocus(false);
        mPlayer.setFullscreenControlFlags(2);
        mPlayer.setOnFullscreenListener(this);
        mPlayer.setPlayerStateChangeListener(new YouTubePlayerStateChangeListener());
        mPlayer.setPlaybackEventListener(new YouTubePlayerPlaybackEventListener());

        mListener.onInitialized();
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        if (youTubeInitializationResult.isUserRecoverableError()) {
            // Shows the API's own dialog so the user can resolve the problem; no error is reported
            // in this branch.
            Dialog recoverySnackbar = youTubeInitializationResult.getErrorDialog(mVideoHost.getActivity(), RECOVERY_DIALOG_REQUEST);
            recoverySnackbar.show();
        } else {
            String errorMessage = String.format("There was an error initializing the YouTubePlayer (%1$s)", youTubeInitializationResult.toString());
            LOG.e(errorMessage);
            onError();
        }
    }

    private void onError() {
        mListener.onError("Unknown error occurred.");
        mPlayer = null;
    }

    private final class YouTubePlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onLoading() {
            // Not implemented
        }

        @Override
        public void onLoaded(String videoId) {
            // Not implemented
        }

        @Override
        public void onAdStarted() {
            mShouldSurpressPlay = true;
        }

        @Override
        public void onVideoStarted() {
            mListener.onVideoStarted();
        }

        @Override
        public void onVideoEnded() {
            mListener.onVideoStopped(true);
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
            LOG.e("ERROR (" + reason + ")");
            // ignore unauthorized overlay error
            if (reason != YouTubePlayer.ErrorReason.UNAUTHORIZED_OVERLAY) {
                if (reason == YouTubePlayer.ErrorReason.UNEXPECTED_SERVICE_DISCONNECTION) {
                    mPlayer = null;
                }
                YouTubeVideoPlayer.this.onError();
            }
        }
    }

    private final class YouTubePlayerPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        @Override
        public void onBuffering(boolean isBuffering) {
            // Not implemented
        }

        @Override
        public void onPlaying() {
            if (mShouldSurpressPlay) {
                mShouldSurpressPlay = false;
            } else {
                mListener.onVideoPlaying();
                mShouldSurpressStop = false;
            }
        }

        @Override
        public void onStopped() {
            if (mShouldSurpressStop) {
                mShouldSurpressStop = false;
            } else {
                mListener.onVideoStopped(false);
            }
        }

        @Override
        public void onPaused() {
            if (!mPausedByTheSystem) {
                mListener.onUserStoppedVideo();
            } else {
                mPausedByTheSystem = false;
                mListener.onVideoStopped(false);
            }
        }

        @Override
        public void onSeekTo(int i) {
            // A seek triggers another onPlaying, which is swallowed so a seek is not reported as a
            // new start.
            mShouldSurpressPlay = true;
        }
    }
}
