/*
 * Runs a news screen. On attach it routes item clicks back to the view and subscribes to the news
 * list to set the screen title; on detach it undoes both. The listener and the subscription are
 * kept per view in two maps, so more than one view can be attached at once. Each onAttach must be
 * matched by an onDetach for the same view. onCreate is separate and only resets the feed view
 * model's path.
 */
package com.sylerio.guacamole.news.presenters;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.data.news.NewsItemDTO;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.models.NewsFeedViewModel;
import com.sylerio.guacamole.news.models.NewsModel;
import com.sylerio.guacamole.news.views.INewsView;
import com.sylerio.guacamole.news.views.NewsViewListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@BrandScope
public class NewsPresenter implements IPresenter<INewsView> {

    private static final Logger LOG = Logger.FACTORY.create(NewsPresenter.class);

    @Inject NewsModel mNewsModel;
    @Inject NewsFeedViewModel mNewsFeedViewModel;
    @Inject ErrorHandler mErrorHandler;

    /**
     * Keyed by view so that onDetach removes the exact listener instance that onAttach added.
     */
    private final Map<INewsView, NewsViewListener> mViewListeners = new HashMap<>();
    private final Map<INewsView, Subscription> mSubscriptions = new HashMap<>();


    @Inject
    NewsPresenter() {
    }

    @Override
    public void onAttach(INewsView view) {
        // Clicks go straight back to the same view to open the details screen; the presenter adds
        // no logic of its own.
        final NewsViewListener viewListener = new NewsViewListener() {

            @Override
            public void onListItemClicked(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider) {
                view.openDetailsView(itemDTO, imageProvider);
            }
        };

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);
        // The error handler splits failures into network errors and data errors, and each kind is
        // reported to the view. Results are delivered on the Android main thread because they
        // update the UI. An empty Optional sets the title to "".
        mSubscriptions.put(
                view,
                mNewsModel.getList()
                        .compose(mErrorHandler.handleErrors(
                                throwable -> view.onNetworkError(),
                                throwable -> view.onDataError()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listItemOptional -> view.setNewsListTitle(listItemOptional.map(NewsItemDTO::getHeading).orElse(""))));
    }

    @Override
    public void onDetach(INewsView view) {
        // Only valid for a view that is currently attached. For any other view,
        // mSubscriptions.remove returns null and the unsubscribe call throws NullPointerException.
        view.removeListener(mViewListeners.remove(view));
        mSubscriptions.remove(view).unsubscribe();
    }

    public void onCreate() {
        mNewsFeedViewModel.setInitialPath();
    }
}
