/*
 * Screen that hosts a video: it receives playing and stopped events and pin-to-top requests, and
 * supplies the container view, activity and fragment manager.
 */
package com.sylerio.guacamole.video;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public interface IVideoHost
{
    void onVideoPlaying();

    void onVideoStopped(String title, boolean completed);

    void stickVideoToTheTop(boolean stick);

    VideoContainer getVideoContainer();

    Activity getActivity();

    FragmentManager getSupportFragmentManager();
}
