/*
 * Declares the mood playback screen's contract by joining listener registration, current and
 * upcoming track display, a playbar container and social buttons, plus a title and a playing-state
 * flag.
 */
package com.sylerio.guacamole.mood.views;

import com.global.guacamole.mvp.IListenableView;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.tracks.views.ICurrentPlayingTrackView;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.sylerio.guacamole.live.views.ISocialView;

public interface IMoodPlaybackView extends IListenableView<MoodPlaybackViewListener>, ICurrentPlayingTrackView, IUpcomingTracksView, IPlaybarContainer, ISocialView {
    void setTitle(CharSequence title);
    void setIsPlaying(boolean live);
}
