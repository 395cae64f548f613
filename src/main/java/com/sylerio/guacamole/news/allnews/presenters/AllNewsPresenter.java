/*
 * Presenter for the all-news screen. onAttach gives each attached IAllNewsView a listener that
 * routes item clicks back to that same view's onNewsItemClicked, and onDetach takes that listener
 * off again. setFeedUrl passes the feed path to the injected AllNewsFeedViewModel, so
 * mFeedViewModel must be injected before it is called.
 */
package com.sylerio.guacamole.news.allnews.presenters;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.news.allnews.models.AllNewsFeedViewModel;
import com.sylerio.guacamole.news.allnews.views.AllNewsViewListener;
import com.sylerio.guacamole.news.allnews.views.IAllNewsView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@BrandScope
public class AllNewsPresenter implements
        IPresenter<IAllNewsView>,
        IAllNewsPresenter
{
    private static final Logger LOG = Logger.FACTORY.create(AllNewsPresenter.class);

    /**
     * Keyed by view so that onDetach can remove the same listener instance that onAttach added to
     * that view.
     */
    private Map<IAllNewsView, AllNewsViewListener> mViewListeners = new HashMap<>();

    @Inject
    AllNewsFeedViewModel mFeedViewModel;

    @Inject
    AllNewsPresenter()
    {
        // empty
    }

    @Override
    public void setFeedUrl(String url)
    {
        mFeedViewModel.setInitialPath(url);
    }

    @Override
    public void onAttach(final IAllNewsView view)
    {
        // The listener captures view, so a click the view reports goes straight back to that
        // view's onNewsItemClicked.
        final AllNewsViewListener viewListener = new AllNewsViewListener() {
            @Override
            public void onItemClicked(NewsContentItemDTO itemDTO, ISharedAnimationProvider sharedViewProvider) {
                view.onNewsItemClicked(itemDTO, sharedViewProvider);
            }
        };

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);
    }

    @Override
    public void onDetach(IAllNewsView view)
    {
        // For a view that was never attached, remove yields null, and null is what removeListener
        // then receives.
        final AllNewsViewListener viewListener = mViewListeners.remove(view);
        view.removeListener(viewListener);
    }
}
