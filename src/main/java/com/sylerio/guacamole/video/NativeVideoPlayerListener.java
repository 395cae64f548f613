/*
 * Events a native player raises to its owner: setup done or failed, start, playing, stop
 * (endOfStream tells whether it ran to the end), a user stop, and fullscreen toggles.
 */
package com.sylerio.guacamole.video;

public interface NativeVideoPlayerListener
{
    void onInitialized();

    void onError(String message);

    void onVideoStarted();

    void onVideoPlaying();

    void onVideoStopped(boolean endOfStream);

    void onUserStoppedVideo();

    void onFullscreenChanged(boolean fullscreen);

    /**
     * Listener that ignores every event, for callers that need none.
     */
    NativeVideoPlayerListener EMPTY = new NativeVideoPlayerListener()
    {
        @Override
        public void onInitialized() { }

        @Override
        public void onError(String message) { }

        @Override
        public void onVideoStarted() { }

        @Override
        public void onVideoPlaying() { }

        @Override
        public void onVideoStopped(boolean endOfStream) { }

        @Override
        public void onUserStoppedVideo() { }

        @Override
        public void onFullscreenChanged(boolean fullscreen) { }
    };
}
