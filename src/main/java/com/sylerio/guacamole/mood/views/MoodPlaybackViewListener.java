/*
 * Adds a creation callback, telling whether the playback screen is being recreated, to the social
 * click callbacks.
 */
package com.sylerio.guacamole.mood.views;

import com.sylerio.guacamole.live.views.ISocialViewListener;

public interface MoodPlaybackViewListener extends ISocialViewListener {
    void onCreate(boolean recreated);
}
