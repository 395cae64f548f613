/*
 * Contract for a playback engine embedded in a host screen. initialize ties the player to a host,
 * a video description and a listener, and loadVideo then starts a video by id once the listener
 * hears onInitialized. resume and pause control playback directly, while onResume, onPause, onStop
 * and onDestroy pass on the host's lifecycle. Fullscreen state can be both set and queried, and
 * getTitle names the current video for stop reports.
 */
package com.sylerio.guacamole.video;

import com.global.guacamole.data.news.VideoContentDTO;

public interface INativeVideoPlayer
{
    void loadVideo(String videoId);

    void initialize(IVideoHost videoHost, VideoContentDTO video, NativeVideoPlayerListener listener);

    String getTitle();

    void resume();

    void pause();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void setFullscreen(boolean fullscreen);

    boolean isFullscreen();

    /**
     * Null object: each method does nothing, getTitle returns null and isFullscreen false, so
     * owners can hold it instead of null; VideoPlayer compares against this exact instance to tell
     * whether a real player exists yet.
     */
    INativeVideoPlayer EMPTY = new INativeVideoPlayer()
    {
        @Override
        public void loadVideo(String videoId)
        {

        }

        @Override
        public String getTitle()
        {
            return null;
        }

        @Override
        public void resume()
        {

        }

        @Override
        public void pause()
        {

        }

        @Override
        public void onResume()
        {

        }

        @Override
        public void onPause()
        {

        }

        @Override
        public void onStop()
        {

        }

        @Override
        public void onDestroy()
        {

        }

        @Override
        public void initialize(IVideoHost videoHost, VideoContentDTO video, NativeVideoPlayerListener listener)
        {

        }

        @Override
        public void setFullscreen(boolean fullscreen)
        {

        }

        @Override
        public boolean isFullscreen()
        {
            return false;
        }
    };
}
