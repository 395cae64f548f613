/*
 * Places a PlaybarFragment under mFragmentTag in the activity's fragment manager, and removes it
 * again, as a PlaybarContainerPresenter directs. The presenter is injected in onCreate, attached
 * in onStart and detached in onStop, so it can only call the show and hide methods between start
 * and stop. Each show method builds the stream identifier for its stream type and passes it with a
 * brand to showPlaybar. Every lookup goes through the same tag, so the activity holds at most one
 * playbar fragment under it.
 */
package com.sylerio.guacamole.playback.playbar.views;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainIdentifier;
import com.global.guacamole.playback.myradio.models.MyRadioStreamIdentifier;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.behavioral.activity.behaviors.AbstractActivityBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter;

import javax.inject.Inject;

/**
 * Puts the playbar of the selected stream into its activity's playbar slot (R.id.playbar_container)
 * while the activity is started, and takes it out when no stream is selected. An activity without
 * that slot shows no playbar.
 */
public class PlaybarContainerHelper extends AbstractActivityBehavior implements IPlaybarContainer {

    @Inject PlaybarContainerPresenter mPresenter;

    private final IBehaviorActivity mActivity;
    /**
     * Tag under which the playbar fragment is added, replaced and looked up.
     */
    private final String mFragmentTag;

    public PlaybarContainerHelper(IBehaviorActivity activity, String fragmentTag) {
        mActivity = activity;
        mFragmentTag = fragmentTag;
    }

    @Override
    public void onCreate(IBehaviorActivity activity) {
        // Must run before onStart, which uses mPresenter.
        InjectorProvider.getForegroundInjector().inject(this);
    }

    @Override
    public void onStart(IBehaviorActivity activity) {
        mPresenter.onAttach(this);
    }

    @Override
    public void onStop(IBehaviorActivity activity) {
        mPresenter.onDetach(this);
    }

    @Override
    public void hidePlaybar() {
        Fragment playbar = getFragmentManager().findFragmentByTag(mFragmentTag);
        if (playbar != null) {
            // commitAllowingStateLoss does not throw if the activity has already saved its state;
            // the removal may then be lost when the activity is restored.
            getFragmentManager().beginTransaction().remove(playbar).commitAllowingStateLoss();
        }
    }

    @Override
    public void hidePlaybarIfNotMatching(@Nullable StreamIdentifier streamIdentifier) {
        Fragment playbar = getFragmentManager().findFragmentByTag(mFragmentTag);
        // Any fragment under the tag is taken to be a PlaybarFragment. A null argument never
        // equals a stream identifier, so it hides whatever playbar is shown.
        if (playbar != null && !((PlaybarFragment) playbar).getStreamIdentifier().equals(streamIdentifier)) {
            hidePlaybar();
        }
    }

    @Override
    public void showListenAgainPlaybar(@NonNull ListenAgainIdentifier showIdentifier) {
        // A listen-again playbar takes the brand of its episode.
        showPlaybar(new ListenAgainStreamIdentifier(showIdentifier), showIdentifier.getEpisode().getBrand());
    }

    @Override
    public void showLivePlaybar(@NonNull Brand brand) {
        showPlaybar(new LiveStreamIdentifier(brand), brand);
    }

    @Override
    public void showMoodPlaybar(int moodId, @NonNull Brand brand) {
        showPlaybar(new MoodStreamIdentifier(moodId), brand);
    }

    @Override
    public void showMyRadioPlaybar(@NonNull Brand brand) {
        showPlaybar(new MyRadioStreamIdentifier(brand), brand);
    }

    /**
     * A playbar already showing the stream is kept, so its views are not rebuilt.
     */
    private void showPlaybar(StreamIdentifier streamIdentifier, Brand brand) {
        // Layouts without the slot are skipped, so replace is never asked to use a container the
        // activity does not have.
        if (mActivity.findViewById(R.id.playbar_container) == null) {
            return;
        }
        Fragment playbar = getFragmentManager().findFragmentByTag(mFragmentTag);
        // When equals reports the same stream the fragment stays; any other stream, or no fragment
        // at all, leads to a new fragment under the same tag that replaces the old one.
        if (playbar == null || !streamIdentifier.equals(((PlaybarFragment) playbar).getStreamIdentifier())) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.playbar_container, PlaybarFragment.newInstance(streamIdentifier, brand), mFragmentTag)
                    .commitAllowingStateLoss();
        }
    }

    private FragmentManager getFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }
}
