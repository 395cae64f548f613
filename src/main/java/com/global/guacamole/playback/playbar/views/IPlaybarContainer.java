package com.global.guacamole.playback.playbar.views;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainIdentifier;
import com.global.guacamole.playback.streams.StreamIdentifier;

/**
 * A screen that hosts the playbar and shows the one matching the stream being played.
 */
public interface IPlaybarContainer {
    void hidePlaybar();
    void hidePlaybarIfNotMatching(StreamIdentifier streamIdentifier);
    void showListenAgainPlaybar(ListenAgainIdentifier showIdentifier);
    void showLivePlaybar(Brand brand);
    void showMoodPlaybar(int moodId, Brand brand);
    void showMyRadioPlaybar(Brand brand);
}
