/*
 * Shows the downloads screen and forwards its taps to registered listeners. The two adapters are
 * built with the fragment, and each of their click callbacks fans out to every entry of
 * mListeners. The presenter adds its listener through addListener and pushes data back through the
 * two setters. onViewCreated injects the presenter, binds the views and attaches the adapters.
 * Opening a show or an episode starts an activity from the host activity.
 */
package com.sylerio.guacamole.mydownloads.main.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter;
import com.sylerio.guacamole.mydownloads.models.DownloadedShow;
import com.sylerio.guacamole.mydownloads.models.FeaturedEpisode;
import com.sylerio.guacamole.schedule.views.EpisodeActivity;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

/**
 * The downloads screen: the shows with downloads, or a word on how to get some, and below them
 * the featured episodes.
 */
public class MyDownloadsFragment extends BehaviorFragment implements IMyDownloadsView {

    @BindView(R.id.downloaded_shows_list) RecyclerView mDownloadedShowsList;
    @BindView(R.id.trending_list) RecyclerView mTrendingList;
    @BindView(R.id.empty_screen) View mEmptyViewInformation;
    @BindView(R.id.trending_header) View mTrendingHeader;

    @Inject MyDownloadsPresenter mPresenter;

    /**
     * The adapter callbacks read this list at tap time, so a listener added after the adapters
     * were built still receives taps.
     */
    private final List<MyDownloadsViewListener> mListeners = new LinkedList<>();

    private final DownloadedShowsAdapter mDownloadedShowsAdapter = new DownloadedShowsAdapter(show ->
            Iterables.forEach(mListeners, listener -> listener.onDownloadedShowClicked(show)));

    private final FeaturedEpisodesAdapter mFeaturedEpisodesAdapter = new FeaturedEpisodesAdapter(episode ->
            Iterables.forEach(mListeners, listener -> listener.onFeaturedEpisodeClicked(episode)));

    public MyDownloadsFragment() {
        // The presenter is read through the provider once the view exists, after injection.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_downloads_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injection comes before super.onViewCreated, so mPresenter is already set when the
        // superclass's view-created step runs.
        InjectorProvider.getForegroundInjector().inject(this);
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The adapters are fields and outlive the view, so they are attached again to the new
        // lists each time the view is created, keeping their items.
        mDownloadedShowsList.setAdapter(mDownloadedShowsAdapter);
        mTrendingList.setAdapter(mFeaturedEpisodesAdapter);
    }

    @Override
    public void addListener(MyDownloadsViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(MyDownloadsViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setDownloadedShows(List<DownloadedShow> shows) {
        // The empty info and the list swap: an empty list shows the info and hides the list, and
        // any show does the reverse.
        mDownloadedShowsAdapter.set(shows);
        mEmptyViewInformation.setVisibility(shows.isEmpty() ? View.VISIBLE : View.GONE);
        mDownloadedShowsList.setVisibility(shows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setFeaturedEpisodes(List<FeaturedEpisode> episodes) {
        mFeaturedEpisodesAdapter.set(episodes);
        // The header hides when there are no featured episodes, for example when every episode
        // from the server is marked hidden.
        mTrendingHeader.setVisibility(episodes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openShow(DownloadedShow show) {
        // Both open methods start activities from getActivity(), so they need the fragment to be
        // attached.
        MyDownloadsShowActivity.startActivity(getActivity(), show);
    }

    @Override
    public void openEpisode(ScheduleEpisode episode, Brand brand) {
        EpisodeActivity.startActivityForResult(getActivity(), episode, brand, 46, null);
    }
}
