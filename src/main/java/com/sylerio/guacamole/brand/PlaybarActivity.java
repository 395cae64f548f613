/*
 * An activity base class that can show or hide a playbar for several stream kinds. It passes each
 * call to one PlaybarContainerHelper. The constructor creates that helper with a fixed fragment
 * tag and hands it to addBehavior, so the helper exists before any of the playbar methods can run.
 */
package com.sylerio.guacamole.brand;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainIdentifier;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.sylerio.guacamole.behavioral.activity.BehaviorActivity;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper;

public class PlaybarActivity extends BehaviorActivity implements IPlaybarContainer {

    /**
     * The tag is passed to the helper, which uses it to find the playbar fragment. Changing it
     * could leave an existing playbar fragment unfound.
     */
    private static final String PLAYBAR_FRAGMENT_TAG = "playbar";
    private final PlaybarContainerHelper mPlaybarContainerHelper;

    public PlaybarActivity() {
        // The helper is built in the constructor so that it is final. It also has to exist before
        // addBehavior registers it.
        mPlaybarContainerHelper = new PlaybarContainerHelper(this, PLAYBAR_FRAGMENT_TAG);
        addBehavior(mPlaybarContainerHelper);
    }

    @Override
    public void hidePlaybar() {
        mPlaybarContainerHelper.hidePlaybar();
    }

    @Override
    public void hidePlaybarIfNotMatching(@Nullable final StreamIdentifier pStreamIdentifier) {
        mPlaybarContainerHelper.hidePlaybarIfNotMatching(pStreamIdentifier);
    }

    @Override
    public void showListenAgainPlaybar(@NonNull final ListenAgainIdentifier pShowIdentifier) {
        mPlaybarContainerHelper.showListenAgainPlaybar(pShowIdentifier);
    }

    @Override
    public void showLivePlaybar(@NonNull final Brand pBrand) {
        mPlaybarContainerHelper.showLivePlaybar(pBrand);
    }

    @Override
    public void showMoodPlaybar(final int pMoodId, @NonNull final Brand pBrand) {
        mPlaybarContainerHelper.showMoodPlaybar(pMoodId, pBrand);
    }

    @Override
    public void showMyRadioPlaybar(@NonNull final Brand pBrand) {
        mPlaybarContainerHelper.showMyRadioPlaybar(pBrand);
    }
}
