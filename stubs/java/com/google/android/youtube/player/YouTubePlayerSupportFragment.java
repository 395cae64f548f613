// Stand-in for the YouTube Android Player API (not served by any registry). A player is a device:
// this fragment's player decodes and shows nothing, but reports the events its calls lead to.
// initialize hands the player to the listener on the main thread; the fragment's view is the
// player's own control, a button that plays and pauses it.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private final Player mPlayer = new Player();
    private Button mControl;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    /**
     * Ignores the key and always reports success, with wasRestored false, on the main thread; the
     * library can report failure instead.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationSuccess(this, mPlayer, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mControl = new Button(inflater.getContext());
        mControl.setOnClickListener(view -> {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                mPlayer.play();
            }
        });
        mPlayer.showState();
        return mControl;
    }

    private final class Player implements YouTubePlayer {
        private OnFullscreenListener mFullscreenListener;
        private PlayerStateChangeListener mStateListener;
        private PlaybackEventListener mPlaybackListener;
        private boolean mPlaying;
        private boolean mCued;

        @Override
        public void cueVideo(String videoId) {
            mCued = true;
            if (mStateListener != null) {
                mStateListener.onLoading();
                mStateListener.onLoaded(videoId);
            }
        }

        @Override
        public void play() {
            if (mCued && !mPlaying) {
                mPlaying = true;
                showState();
                if (mPlaybackListener != null) {
                    mPlaybackListener.onPlaying();
                }
            }
        }

        @Override
        public void pause() {
            if (mPlaying) {
                mPlaying = false;
                showState();
                if (mPlaybackListener != null) {
                    mPlaybackListener.onPaused();
                }
            }
        }

        @Override
        public void release() {
            mPlaying = false;
            mCued = false;
        }

        void showState() {
            if (mControl != null) {
                mControl.setText(mPlaying ? "Pause" : "Play");
            }
        }

        @Override
        public boolean isPlaying() {
            return mPlaying;
        }

        /**
         * Does nothing here, and neither does setFullscreenControlFlags; the library acts on both.
         */
        @Override
        public void setManageAudioFocus(boolean manageAudioFocus) {
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (mFullscreenListener != null) {
                mFullscreenListener.onFullscreen(fullscreen);
            }
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            mFullscreenListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            mStateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            mPlaybackListener = listener;
        }
    }
}
