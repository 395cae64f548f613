/*
 * Connects gallery views to navigation and analytics. onAttach gives each view a subscription
 * container and a listener. An item click looks up the news API URL from the localization details
 * and then, on the main thread, asks the view to show that item's page. A toolbar click logs a tap
 * with the view's class. onDetach unregisters the listener and disposes the container, which
 * cancels lookups still in flight, and setFeedPath passes the starting path to the injected
 * gallery view model.
 */
package com.sylerio.guacamole.news.gallery.presenters;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.gallery.adapters.GalleryItem;
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel;
import com.sylerio.guacamole.news.gallery.views.GalleryViewListener;
import com.sylerio.guacamole.news.gallery.views.IGalleryView;
import com.sylerio.guacamole.news.models.NewsModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@BrandScope
public class GalleryPresenter implements IPresenter<IGalleryView> {

    private static final Logger LOG = Logger.FACTORY.create(GalleryPresenter.class);

    private final Map<IGalleryView, GalleryViewListener> mViewListeners = new HashMap<>();
    private final Map<IGalleryView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    ILocalizationModel mLocalizationModel;

    @Inject
    NewsModel mNewsModel;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    IForegroundAnalytics mAnalytics;

    @Inject
    GalleryViewModel mGalleryViewModel;

    @Inject
    GalleryPresenter() {
    }

    @Override
    public void onAttach(IGalleryView view) {
        CompositeSubscription subscriptions = new CompositeSubscription();
        mViewSubscriptions.put(view, subscriptions);

        GalleryViewListener viewListener = new GalleryViewListener() {
            @Override
            public void onGalleryItemClicked(ISharedAnimationProvider contentImageProvider, GalleryItem item) {
                // Adding the lookup to this view's container ties it to the attachment. If the
                // view detaches before the URL arrives, showPageDetails is never called on it.
                subscriptions.add(
                        mLocalizationModel
                        .getDetailsObservable()
                        .map(details -> details.getFeatures())
                        .map(features -> features.getNews())
                        .map(platformNewsDetailsDTO -> platformNewsDetailsDTO.getApiUrl())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(newsApiUrl -> view.showPageDetails(contentImageProvider, newsApiUrl, item.getPath(), item.pageDTO),
                                // A failed lookup leaves the click without effect.
                                throwable -> { }));
            }

            @Override
            public void onToolbarClicked() {
                mAnalytics.logToolbarTap(view.getClass());
            }
        };

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);
    }

    @Override
    public void onDetach(IGalleryView view) {
        // Expects a prior onAttach for this view; otherwise remove returns null and the
        // unsubscribe on the next line throws.
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).unsubscribe();
    }

    public void setFeedPath(String feedPath) {
        mGalleryViewModel.setInitialPath(feedPath);
    }
}
