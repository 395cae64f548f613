/*
 * Declares what a live radio screen offers its presenter: it combines listener registration,
 * current and upcoming track display and social controls, and adds playback button, live label,
 * text, call, URL and donation commands.
 */
package com.sylerio.guacamole.live.views;

import com.global.guacamole.mvp.IListenableView;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.tracks.views.ICurrentPlayingTrackView;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;

public interface ILiveRadioView extends IListenableView<LiveRadioViewListener>, ICurrentPlayingTrackView, IUpcomingTracksView, ISocialView {

	IPlaybarContainer getPlaybarContainer();

	void showPlaybackButton();

	void hidePlaybackButton();

	void setLiveLabelState(boolean isPlaying);

	void setTextMessageButtonVisibility(boolean visible);

	void setCallButtonVisibility(boolean visible);

	void sendTextMessage(String textShortCode);

	/**
	 * One overload takes only the destination short code; this one also carries the message text
	 * to send.
	 */
	void sendTextMessage(String phoneNumber, String textMessage);

	void makeCall(String phoneNumber);

	void openUrl(String url);

	void setDonateVisibility(boolean visible);

	void setDonate5ButtonVisibility(boolean visible);

	void setDonate10ButtonVisibility(boolean visible);

	void setDonate20ButtonVisibility(boolean visible);
}
