/*
 * Presents a brand's host screen: while a view is attached it pushes menu customization and
 * visibility updates to it, handles its back, navigation, page and deep-link callbacks, and starts
 * auto-play and any pending deep link. onAttach creates one CompositeSubscription and one listener
 * per view and stores both in maps keyed by that view. onDetach removes that listener and
 * unsubscribes that subscription, so every onAttach must be matched by one onDetach for the same
 * view. The navigation model streams are retried through the injected retry handler and delivered
 * on the Android main thread before they reach the view.
 */
package com.sylerio.guacamole.brand.host.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.brand.host.menu.models.MenuLink;
import com.sylerio.guacamole.brand.host.menu.models.NavigationModel;
import com.sylerio.guacamole.brand.host.views.BrandHostViewListener;
import com.sylerio.guacamole.brand.host.views.IBrandHostView;
import com.sylerio.guacamole.deeplink.DeepLinkModel;
import com.sylerio.guacamole.deeplink.DeepLinkType;
import com.sylerio.guacamole.deeplink.actions.IDeepLinkAction;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.startup.AutoPlayModel;

import java.util.HashMap;
import java.util.Map;

import java8.lang.Iterables;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

@BrandScope
public class BrandHostPresenter implements IPresenter<IBrandHostView> {

    private static final Logger LOG = Logger.FACTORY.create(BrandHostPresenter.class);

    /**
     * Keeps the exact listener instance added to each view so onDetach can hand the same object
     * back to removeListener.
     */
    private final Map<IBrandHostView, BrandHostViewListener> mViewListeners = new HashMap<>();
    /**
     * One CompositeSubscription per attached view; unsubscribing it in onDetach stops the menu
     * streams and the auto-play subscription together.
     */
    private final Map<IBrandHostView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject NavigationModel mNavigationModel;
    @Inject Brand mBrand;
    @Inject IForegroundAnalytics mAnalytics;
    @Inject AutoPlayModel mAutoPlayModel;
    @Inject DeepLinkModel mDeepLinkModel;
    @Inject IRetryHandler mRetryHandler;

    @Inject
    BrandHostPresenter() {
    }

    /**
     * The order matters: subscriptions and the listener are in place before the default page is
     * requested, and the deep-link action runs last, after the auto-play decision.
     */
    @Override
    public void onAttach(final IBrandHostView view) {
        // This CompositeSubscription holds Subscriptions that live for the duration
        // that this view is attached.
        CompositeSubscription subscriptions = new CompositeSubscription();
        mViewSubscriptions.put(view, subscriptions);

        // Each emission is a whole map, and every entry is applied to the view; retryWhen
        // resubscribes after an error as the retry handler decides, and observeOn keeps the view
        // calls on the main thread.
        subscriptions.addAll(
            mNavigationModel.getMenuLinkCustomizationObservable()
                .retryWhen(mRetryHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menuLinkCustomizationMap -> {
                    Iterables.forEach(menuLinkCustomizationMap.entrySet(), entry
                        -> view.setMenuItemCustomization(entry.getKey(), entry.getValue()));
                }),

            mNavigationModel.getMenuLinkVisibilityObservable()
                .retryWhen(mRetryHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menuLinkVisibility -> {
                    Iterables.forEach(menuLinkVisibility.entrySet(), entry
                            -> view.setMenuItemVisibility(entry.getKey(), entry.getValue()));
                })
        );

        /*
         * View listeners are lifecycle bound by onAttach() and onDetach().
         * Currently, only one listener is attached, and it lives as long as the view does.
         */
        final BehaviorSubject<MenuLink> menuLinkSubject = BehaviorSubject.create();
        // Only onPageShown records the current page; isOnLivePage starts false, so it is false
        // until the view reports a page.
        final BrandHostViewListener viewListener = new BrandHostViewListener() {
            boolean isOnLivePage = false;

            // Three cases in order: an open menu is closed; otherwise a page other than live radio
            // goes back to live radio; only on live radio does back finish the view. For example,
            // with the menu closed and no page reported yet, back shows LIVE_RADIO rather than
            // finishing.
            @Override
            public void onBackPressed() {
                if (view.isMenuOpened()) {
                    view.closeMenu();
                } else {
                    if (!isOnLivePage) {
                        view.showPage(MenuLink.LIVE_RADIO);
                    } else {
                        view.finish();
                    }
                }
            }

            @Override
            public void onPageShown(MenuLink menuLink) {
                isOnLivePage = menuLink == MenuLink.LIVE_RADIO;
                // The subject is only fed here, so its having a value below means a page was
                // reported before the default page check.
                menuLinkSubject.onNext(menuLink);
            }

            @Override
            public void onStartInPage(String from) {
                // The constant is the receiver, so a null from simply fails the test; any other
                // value logs nothing.
                if ("notification".equals(from)) {
                    mAnalytics.logNotificationContentTapped();
                }
            }

            @Override
            public void onNavigationLinkSelected(MenuLink menuLink) {
                // The navigation is logged with the brand before the page is shown.
                mAnalytics.logNavigatedTo(menuLink, mBrand);
                view.showPage(menuLink);
            }

            @Override
            public void onDeepLink(String uri) {
                // The URI is only stored in the deep-link model here; this listener does not run
                // it.
                mDeepLinkModel.setDeepLinkUri(uri);
            }
        };
        mViewListeners.put(view, viewListener);
        view.addListener(viewListener);

        // Show the live page if not in the process of showing another page
        if (!menuLinkSubject.hasValue()) {
            // The subject is new in this call, so it holds a value only if the view reported a
            // shown page while the listener was being added; otherwise live radio is requested as
            // the default page.
            view.showPage(MenuLink.LIVE_RADIO);
        }

        // Taken once per attach; null means there is no pending deep link.
        IDeepLinkAction deepLinkAction = mDeepLinkModel.consumeDeepLinkPaths();

        // Auto-play starts unless the pending deep link is an article; with no deep link it always
        // starts. Its subscription goes into the per-view composite so onDetach stops it.
        if (deepLinkAction == null || deepLinkAction.getType() != DeepLinkType.ARTICLE) {
            subscriptions.add(mAutoPlayModel.getAutoPlayObservable().subscribe());
        }

        if (deepLinkAction != null) {
            // Given the view directly, so the action can drive it after the default page was
            // requested.
            deepLinkAction.run(view);
        }
    }

    /**
     * Requires an earlier onAttach for the same view: if none, the subscription map returns null
     * and the unsubscribe call throws NullPointerException.
     */
    @Override
    public void onDetach(IBrandHostView view) {
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
