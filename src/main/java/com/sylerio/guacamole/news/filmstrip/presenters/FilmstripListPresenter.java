/*
 * Feeds filmstrip rows to each attached IFilmstripListView and reports see-all clicks to
 * analytics. onAttach registers a click listener on the view and subscribes to the news model's
 * filmstrips, retrying through the retry handler, switching to the main thread and mapping every
 * item to a FilmstripModel in an unmodifiable list. The listener and subscription are stored per
 * view in two maps so onDetach can remove and cancel exactly what onAttach created; the two calls
 * must be paired for each view.
 */
package com.sylerio.guacamole.news.filmstrip.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.stream.UnmodifiableCollectorsKt;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.news.filmstrip.models.FilmstripModel;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripListViewListener;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;
import com.sylerio.guacamole.news.models.NewsModel;

import java.util.HashMap;
import java.util.Map;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FilmstripListPresenter implements IPresenter<IFilmstripListView> {
    private static final Logger LOG = Logger
            .FACTORY
            .create(FilmstripListPresenter.class);

    /**
     * Both maps hold one entry per currently attached view, added in onAttach and removed in
     * onDetach.
     */
    private final Map<IFilmstripListView, FilmstripListViewListener> mViewListeners = new HashMap<>();
    private final Map<IFilmstripListView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    NewsModel mNewsModel;
    @Inject
    IRetryHandler mRetryHandler;
    @Inject
    IForegroundAnalytics mAnalytics;
    @Inject
    Brand mBrand;

    @Inject
    public FilmstripListPresenter() {
    }

    @Override
    public void onAttach(final IFilmstripListView view) {
        FilmstripListViewListener listener = new FilmstripListViewListener() {
            @Override
            public void onSeeAllClicked(String title) {
                mAnalytics.logSeeAll(title, mBrand);
            }
        };
        view.addListener(listener);
        mViewListeners.put(view, listener);
        // retryWhen sits before observeOn so resubscription happens upstream, while each delivered
        // list reaches the view on the main thread.
        mViewSubscriptions.put(view,
                mNewsModel.getFilmstrips()
                        .retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resources -> view.setFilmstripsData(StreamSupport.stream(resources).map(item -> {
                            // hasMore is true only for a non-null, non-empty more URI: null gives
                            // false, an empty string gives false, any other string gives true.
                            return new FilmstripModel(item, item.getHeading(), item.getContent(), item.getMoreUri() != null
                                    && !item.getMoreUri().isEmpty());
                        }).collect(UnmodifiableCollectorsKt.toList()))));
    }

    @Override
    public void onDetach(final IFilmstripListView view) {
        // The view must have been attached: for an unknown view both removes return null and
        // unsubscribe throws a NullPointerException.
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
