/*
 * Activity behavior that drives one embedded video and ties it to audio focus and screen
 * orientation. setupVideo creates the native player through the factory and installs a listener
 * that loads the video after setup, shows the container, and on play or stop locks or unlocks
 * orientation, pins the video to the top, takes or releases audio focus and tells the host.
 * Lifecycle calls and focus commands are passed to the current player, which stays the EMPTY no-op
 * until setupVideo has run.
 */
package com.sylerio.guacamole.video;

import com.global.guacamole.data.news.VideoContentDTO;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.audio.AudioFocusCoordinator;
import com.sylerio.guacamole.audio.IAudioPlayer;
import com.sylerio.guacamole.behavioral.activity.IActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.behavioral.activity.behaviors.AbstractActivityBehavior;
import com.sylerio.guacamole.utils.DisplayUtils;

import javax.inject.Inject;

public class VideoPlayer extends AbstractActivityBehavior implements IActivityBehavior, IAudioPlayer
{
    private static final Logger LOG = Logger.FACTORY.create(VideoPlayer.class);

    @Inject NativeVideoFactory mNativeVideoFactory;

    @Inject AudioFocusCoordinator mAudioFocusCoordinator;

    @Inject IStreamMultiplexer mStreamMultiplexer;
    @Inject ILocalizationModel mLocalizationModel;

    private final IVideoHost mVideoHost;

    /**
     * Starting as EMPTY makes lifecycle and focus calls before setupVideo harmless; setupVideo
     * replaces it with a real player.
     */
    private INativeVideoPlayer mNativeVideoPlayer = INativeVideoPlayer.EMPTY;

    /**
     * True between a playing event that won full audio focus and the next stop.
     */
    private boolean isPlaying = false;

    public VideoPlayer(IVideoHost videoHost)
    {
        super();

        this.mVideoHost = videoHost;
    }

    public void setupVideo(VideoContentDTO videoContentDTO)
    {
        // Only the first call that yields a real player takes effect; later calls are ignored even
        // for another video. If the factory returned EMPTY for an unknown type, this check passes
        // again and a later call retries. Injected fields must be set before this runs.
        if (mNativeVideoPlayer == INativeVideoPlayer.EMPTY)
        {
            mNativeVideoPlayer = mNativeVideoFactory.create(mLocalizationModel, videoContentDTO.getType());

            mNativeVideoPlayer.initialize(mVideoHost, videoContentDTO, new NativeVideoPlayerListener()
            {
                @Override
                public void onInitialized()
                {
                    // Loading waits until the player reports it is ready, and the container is
                    // shown only at that point.
                    mNativeVideoPlayer.loadVideo(videoContentDTO.getId());
                    mVideoHost.getVideoContainer().show();
                }

                @Override
                public void onError(String message)
                {
                    // On failure the container is still shown so the error view inside it can be
                    // seen.
                    mVideoHost.getVideoContainer().show();
                    mVideoHost.getVideoContainer().showError();
                }

                @Override
                public void onVideoStarted() { }

                @Override
                public void onVideoPlaying()
                {
                    // Orientation is locked here only when the player is not fullscreen;
                    // fullscreen changes set it through onFullscreenChanged.
                    if (!mNativeVideoPlayer.isFullscreen())
                    {
                        DisplayUtils.lockScreenOrientation(mVideoHost.getActivity(), true);
                    }

                    mVideoHost.stickVideoToTheTop(true);

                    // If full audio focus is refused the video is paused at once and isPlaying
                    // stays false; the host is told playback started either way.
                    if (!mAudioFocusCoordinator.requestFullFocus(VideoPlayer.this))
                    {
                        pause();
                    }
                    else
                    {
                        isPlaying = true;
                    }

                    mVideoHost.onVideoPlaying();
                }

                @Override
                public void onVideoStopped(boolean endOfStream)
                {
                    if (!mNativeVideoPlayer.isFullscreen())
                    {
                        DisplayUtils.lockScreenOrientation(mVideoHost.getActivity(), false);
                    }

                    mVideoHost.stickVideoToTheTop(false);

                    // Focus is handed back on every stop, whether the user stopped it or the
                    // stream ended.
                    mAudioFocusCoordinator.dispatchFinished(VideoPlayer.this, true);

                    isPlaying = false;

                    mVideoHost.onVideoStopped(mNativeVideoPlayer.getTitle(), endOfStream);
                }

                @Override
                public void onUserStoppedVideo()
                {
                    // A user stop runs the same cleanup as a natural stop and is reported as not
                    // completed.
                    onVideoStopped(false);
                }

                @Override
                public void onFullscreenChanged(boolean fullscreen)
                {
                    // Passes the inverse: entering fullscreen (true) passes false, leaving it
                    // (false) passes true.
                    DisplayUtils.lockScreenOrientation(mVideoHost.getActivity(), !fullscreen);
                }
            });
        }
    }

    @Override
    public void resume()
    {
        mNativeVideoPlayer.resume();
    }

    @Override
    public void pause()
    {
        mNativeVideoPlayer.pause();
    }

    @Override
    public void duck()
    {
        // Ducking pauses playback outright rather than lowering volume; unduck resumes it.
        pause();
    }

    @Override
    public void unduck()
    {
        resume();
    }

    @Override
    public boolean onBackPressed(IBehaviorActivity activity)
    {
        boolean override = false;
        // Back first leaves fullscreen and consumes the press by returning true; outside
        // fullscreen it returns false so the activity handles back as usual.
        if (mNativeVideoPlayer.isFullscreen())
        {
            mNativeVideoPlayer.setFullscreen(false);
            override = true;
        }
        return override;
    }

    @Override
    public void onResume(IBehaviorActivity activity)
    {
        this.mNativeVideoPlayer.onResume();
    }

    @Override
    public void onPause(IBehaviorActivity activity)
    {
        this.mNativeVideoPlayer.onPause();
    }

    @Override
    public void onStop(IBehaviorActivity activity)
    {
        this.mNativeVideoPlayer.onStop();
    }

    @Override
    public void onDestroy(IBehaviorActivity activity)
    {
        this.mNativeVideoPlayer.onDestroy();
    }
}
