/*
 * Wraps the Ooyala SDK player behind the INativeVideoPlayer interface and translates its state
 * changes into NativeVideoPlayerListener callbacks. initialize must run first: it finds the player
 * layout, resizes it, and waits for a pcode from the localization observable before building the
 * OoyalaPlayer on the main thread. Until then mPlayer is null, so the other calls do nothing or
 * return defaults. The player reports back through update, which filters and de-duplicates states
 * and passes each new state to handlePlayerState for layout changes and to updateListeners for
 * callbacks. mPausedByTheSystem tells pauses made through pause() apart from pauses made by the
 * user.
 */
package com.sylerio.guacamole.video.ooyala;

import android.app.Activity;
import android.view.View;

import com.global.guacamole.data.news.VideoContentDTO;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.types.Logger;
import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;
import com.ooyala.android.PlayerDomain;
import com.ooyala.android.configuration.Options;
import com.ooyala.android.ui.OoyalaPlayerLayoutController;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.video.INativeVideoPlayer;
import com.sylerio.guacamole.video.IVideoHost;
import com.sylerio.guacamole.video.NativeVideoPlayerListener;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class OoyalaVideoPlayer implements Observer, INativeVideoPlayer {

    private static final Logger LOG = Logger.FACTORY.create(OoyalaVideoPlayer.class);
    /**
     * Only these states are acted on in update; any other state is skipped and leaves mState
     * unchanged.
     */
    private static final Set<OoyalaPlayer.State> RELEVANT_STATES = new HashSet<OoyalaPlayer.State>() {{
        add(OoyalaPlayer.State.INIT);
        add(OoyalaPlayer.State.PLAYING);
        add(OoyalaPlayer.State.PAUSED);
        add(OoyalaPlayer.State.COMPLETED);
        add(OoyalaPlayer.State.ERROR);
    }};
    /**
     * Holds the pcode subscription made in initialize, so onDestroy can cancel it.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    ILocalizationModel mLocalizationModel;
    NativeVideoPlayerListener mListener;
    private IVideoHost mVideoHost;
    private OoyalaPlayerLayout mPlayerLayout;
    private OoyalaPlayer mPlayer;
    private OoyalaPlayerLayoutController mPlayerLayoutController;
    /**
     * Last relevant state passed on, so repeated notifications of the same state fire callbacks
     * only once.
     */
    private OoyalaPlayer.State mState = null;
    /**
     * Set by pause() and cleared by resume() or by handling PAUSED, so a pause the app requested
     * is reported as a stop rather than a user action.
     */
    private boolean mPausedByTheSystem;
    private VideoContentDTO mVideoContentDTO;

    public OoyalaVideoPlayer(ILocalizationModel localizationModel) {
        mLocalizationModel = localizationModel;
    }

    @Override
    public void loadVideo(String videoId) {
        // Does nothing with a null id or before initialize has created the player; a rejected
        // embed code reports an error and drops the player.
        if (videoId != null && mPlayer != null && !mPlayer.setEmbedCode(videoId)) {
            LOG.e("Error with loading video!");
            onError();
            mPlayer = null;
        }
    }

    @Override
    public String getTitle() {
        // Returns an empty string before the player exists.
        return mPlayer == null ? "" : mPlayer.getCurrentItem().getTitle();

    }

    @Override
    public void resume() {
        if (mPlayer != null) {
            mPausedByTheSystem = false;
            mPlayer.resume();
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
        // Resume and immediately pause so the player comes back in a stopped state
        if (mPlayer != null) {
            mPlayer.resume();
            mPlayer.pause();
            // Reported as an unfinished stop after the resume/pause pair.
            mListener.onVideoStopped(false);
        }
    }

    @Override
    public void onPause() {
        // Report the stop if the player is currently playing
        if (mPlayer != null && mPlayer.isPlaying()) {
            mListener.onVideoStopped(false);
        }
    }

    @Override
    public void onStop() {
        // Clean up the state of the player
        if (mPlayer != null) {
            mPlayer.suspend();
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes the pcode subscription, so a pcode that arrives after destroy never builds
        // a player.
        subscriptions.clear();
    }

    @Override
    public void initialize(final IVideoHost videoHost, VideoContentDTO videoContentDTO, NativeVideoPlayerListener nativeVideoPlayerListener) {
        mVideoContentDTO = videoContentDTO;
        mVideoHost = videoHost;
        mListener = nativeVideoPlayerListener;
        final Activity activity = mVideoHost.getActivity();

        mPlayerLayout = (OoyalaPlayerLayout) activity.findViewById(R.id.ooyala_player);
        if (mPlayerLayout == null) {
            // Without the layout no subscription is made, so mPlayer stays null and every later
            // call is a no-op.
            mListener.onError("Important PlayerLayout is missing.");
        } else {
            //We need to set custom aspect ratio here BEFORE a player controller is set.
            overrideAspectRatio();
            // Pulls the pcode out of the localization config; the map chain runs on the
            // observable's thread, and observeOn moves player creation to the main thread.
            subscriptions.add(mLocalizationModel.getDetailsObservable()
                    .map(localizationDetails -> localizationDetails.getConfig())
                    .map(config -> config.getOoyala())
                    .map(ooyala -> ooyala.getPCode())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            pcode -> {
                                PlayerDomain domain = new PlayerDomain(activity.getString(R.string.ooyala_domain));

                                Options options = new Options.Builder()
                                        .setShowPromoImage(true)
                                        .setShowNativeLearnMoreButton(false)
                                        .setBypassPCodeMatching(true)
                                        .build();

                                if (pcode == null) {
                                    mListener.onError("Ooyala PCODE is null");
                                } else {
                                    // Anonymous subclass so fullscreen changes made through the
                                    // player, including changes made by its own controls, reach
                                    // the listener.
                                    mPlayer = new OoyalaPlayer(pcode, domain, options) {
                                        @Override
                                        public void setFullscreen(boolean fullscreen) {
                                            super.setFullscreen(fullscreen);
                                            mListener.onFullscreenChanged(fullscreen);
                                        }
                                    };

                                    //We get here if everything goes well:
                                    mPlayerLayoutController = new OoyalaPlayerLayoutController(mPlayerLayout, mPlayer);
                                    // Hidden until the first PLAYING state, where
                                    // handlePlayerState shows it.
                                    mPlayerLayoutController.getControls().setFullscreenButtonShowing(false);
                                    //Add listener:
                                    mPlayer.addObserver(this);

                                    //initialisation was successful:
                                    mPlayerLayout.setVisibility(View.VISIBLE);
                                    // Called only on this path, so a null pcode or a missing
                                    // layout produces onError instead of onInitialized.
                                    nativeVideoPlayerListener.onInitialized();
                                }
                            }));
        }
    }

    @Override
    public boolean isFullscreen() {
        return mPlayer != null && mPlayer.isFullscreen();
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        if (mPlayer != null) {
            mPlayer.setFullscreen(fullscreen);
        }
    }

    private void onError() {
        mListener.onError("Unknown error occurred.");
        mPlayer = null;
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (mPlayer == null) {
            return;
        }
        // Example: PLAYING then PLAYING again handles only the first; PLAYING then PAUSED handles
        // both.
        if (RELEVANT_STATES.contains(mPlayer.getState()) && mState != mPlayer.getState()) {
            mState = mPlayer.getState();
            handlePlayerState(mPlayer.getState());
            updateListeners(mPlayer.getState());
        }
        LOG.d("Notification Received: " + observable + " - state: " + mPlayer.getState());
    }

    private void handlePlayerState(OoyalaPlayer.State currentState) {
        switch (currentState) {
            case INIT:
                overrideAspectRatio();
                break;
            case ERROR:
                mVideoHost.getVideoContainer().setVisibility(View.GONE);
                break;
            case PLAYING:
                mPlayerLayoutController.getControls().setFullscreenButtonShowing(true);
                break;
        }
    }

    private void updateListeners(OoyalaPlayer.State currentState) {
        switch (currentState) {
            case ERROR:
                mListener.onVideoStopped(false);
                break;
            case PLAYING:
                mListener.onVideoPlaying();
                break;
            case COMPLETED:
                mListener.onVideoStopped(true);
                break;
            case PAUSED:
                // A pause not made through pause() is treated as the user stopping the video.
                if (!mPausedByTheSystem) {
                    mListener.onUserStoppedVideo();
                    break;
                }
                // The flag is consumed here, so only the pause that pause() requested counts as a
                // system pause.
                mPausedByTheSystem = false;
                mListener.onVideoStopped(false);
                break;
        }
    }

    private void overrideAspectRatio() {
        // The float cast avoids integer division: with 16 by 9 and a measured width of 1080, the
        // ratio is about 1.778 and the height becomes 607 (1080 / 1.778, truncated).
        float aspectRatio = (float) mVideoContentDTO.getAspectWidth() / mVideoContentDTO.getAspectHeight();

        // A layout that has not been measured yet has width 0, so the height becomes 0. INIT
        // applies the ratio again.
        int newHeight = (int) (mPlayerLayout.getMeasuredWidth() / aspectRatio);

        mPlayerLayout.getLayoutParams().height = newHeight;
    }
}
