package com.global.guacamole.playback.playbar.views;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IView;
import com.global.guacamole.playback.listenagain.models.ListenAgainIdentifier;
import com.global.guacamole.playback.streams.StreamIdentifier;

/**
 * A screen that can show the playbar of one stream at a time.
 */
public interface IPlaybarContainer extends IView {

    void hidePlaybar();

    /**
     * Hides the playbar unless it shows the given stream.
     */
    void hidePlaybarIfNotMatching(@Nullable StreamIdentifier streamIdentifier);

    void showListenAgainPlaybar(@NonNull ListenAgainIdentifier showIdentifier);

    void showLivePlaybar(@NonNull Brand brand);

    void showMoodPlaybar(int moodId, @NonNull Brand brand);

    void showMyRadioPlaybar(@NonNull Brand brand);
}
