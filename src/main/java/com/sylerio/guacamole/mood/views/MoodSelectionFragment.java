/*
 * Hosts the mood grid. The constructor injects a presenter, attaches it through a presenter
 * behavior and registers the adapter to be saved and restored under a state key. Mood clicks from
 * the adapter fan out to every listener added through addListener. setData, openMoodStationsView
 * and the two error callbacks are how results reach the view.
 */
package com.sylerio.guacamole.mood.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.mood.presenters.MoodSelectionPresenter;
import com.sylerio.guacamole.views.LoadingProgressBar;
import com.sylerio.guacamole.views.recycler.BottomItemAnimator;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class MoodSelectionFragment extends BehaviorFragment implements IMoodSelectionView {
    private static final Logger LOG = Logger.FACTORY.create(MoodSelectionFragment.class);

    private static final String LIST_DATA_STATE_KEY = "list_data_key";
    private final List<MoodSelectionViewListener> mListeners = new LinkedList<>();
    /**
     * The callback walks the listener list at click time, so listeners added after construction
     * still get clicks; with none registered, a click does nothing.
     */
    private final MoodSelectionAdapter mAdapter = new MoodSelectionAdapter(item ->
            Iterables.forEach(mListeners, listener -> listener.moodClicked(item)));

    @Inject MoodSelectionPresenter mPresenter;

    @BindView(R.id.mood_list) RecyclerView mMoodList;
    @BindView(R.id.loader) LoadingProgressBar mLoader;
    @BindView(R.id.error_screen) FullscreenErrorView mFullscreenErrorView;

    public MoodSelectionFragment() {
        // Injection must come before the next line, because PresenterBehavior is given the current
        // value of mPresenter, which would still be null without it.
        InjectorProvider.getForegroundInjector().inject(this);
        addBehavior(new PresenterBehavior(this, mPresenter));
        addBehavior(new SaveInstanceStateBehavior(LIST_DATA_STATE_KEY, mAdapter));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mood_selection_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here rather than in onCreateView, and the setup below needs mMoodList to
        // be filled first.
        ButterKnife.bind(this, view);

        mMoodList.setAdapter(mAdapter);
        mMoodList.setItemAnimator(new BottomItemAnimator());

        // Two columns. With entries [double, single, single], the lookup gives spans 2, 1, 1: one
        // full-width row, then two half cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter entry for the position, so the grid may only ask about
                // positions the adapter holds.
                return mAdapter.get(position).getFeatures().getMood().isDoubleCell() ? 2 : 1;
            }
        });

        mMoodList.setLayoutManager(gridLayoutManager);
        mMoodList.setHasFixedSize(true);
    }

    @Override
    public void addListener(MoodSelectionViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(MoodSelectionViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setData(List<MoodServiceWithIdDTO> moodServiceDTOs) {
        // Every data delivery hides the error screen and the loader, even when the list turns out
        // unchanged.
        mFullscreenErrorView.hide();
        mLoader.animateHide();

        // When isDataEquals reports the same data, the adapter is left as it is, so no items are
        // removed and re-added. Otherwise its contents are fully replaced.
        if (!mAdapter.isDataEquals(moodServiceDTOs)) {
            mAdapter.clear();
            mAdapter.addAll(moodServiceDTOs);
        }
    }

    @Override
    public void openMoodStationsView(int moodId, String displayName) {
        MoodStationSelectionActivity.startActivity(getActivity(), moodId, displayName);
    }

    @Override
    public void onNetworkError() {
        mFullscreenErrorView.show(R.string.error_network_title, R.string.error_network_description);
    }

    @Override
    public void onDataError() {
        mFullscreenErrorView.show(R.string.error_data_title, R.string.error_data_description);
    }
}
