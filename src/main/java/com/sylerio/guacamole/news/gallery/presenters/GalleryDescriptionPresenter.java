/*
 * Tracks gallery-description views while they are attached and reports shares to analytics.
 * onAttach gives each view its own subscription container and a listener that logs the shared URL
 * with the brand. onDetach must later be called with the same view to unregister that listener and
 * dispose the container. Both maps are keyed by view, so several views can be attached at the same
 * time.
 */
package com.sylerio.guacamole.news.gallery.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.news.gallery.views.GalleryDescriptionViewListener;
import com.sylerio.guacamole.news.gallery.views.IGalleryDescriptionView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@BrandScope
public class GalleryDescriptionPresenter implements IPresenter<IGalleryDescriptionView> {

    private static final Logger LOG = Logger.FACTORY.create(GalleryDescriptionPresenter.class);

    private final Map<IGalleryDescriptionView, GalleryDescriptionViewListener> mViewListeners = new HashMap<>();
    private final Map<IGalleryDescriptionView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    IForegroundAnalytics mAnalytics;

    @Inject
    Brand mBrand;

    @Inject
    GalleryDescriptionPresenter() {
    }

    @Override
    public void onAttach(IGalleryDescriptionView view) {
        CompositeSubscription subscriptions = new CompositeSubscription();
        mViewSubscriptions.put(view, subscriptions);

        GalleryDescriptionViewListener viewListener = new GalleryDescriptionViewListener() {
            @Override
            public void onGalleryShared(String shareUrl) {
                mAnalytics.logGalleryShare(shareUrl, mBrand);
            }
        };

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);
    }

    @Override
    public void onDetach(IGalleryDescriptionView view) {
        // For a view that was never attached, remove returns null, and the unsubscribe on the next
        // line would throw. Each onAttach must be paired with an onDetach for the same view.
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
