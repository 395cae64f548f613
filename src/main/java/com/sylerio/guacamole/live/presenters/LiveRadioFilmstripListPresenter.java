/*
 * Keeps a filmstrip list view supplied with one promo news item and counts its see-all taps. On
 * attach, each view gets a listener that logs see-all taps with the brand, and a subscription that
 * pairs the latest promo item with the localized live filmstrip header and pushes the result to
 * the view on the main thread. Both objects are stored in maps keyed by the view, so onDetach can
 * remove the listener and cancel the subscription; a view must be attached before it is detached.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.news.NewsItemDTO;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.NewsFeatureDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.live.injection.LiveRadioViewScope;
import com.sylerio.guacamole.news.filmstrip.models.FilmstripModel;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripListViewListener;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;
import com.sylerio.guacamole.news.models.NewsModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import java8.util.Optional;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@LiveRadioViewScope
public class LiveRadioFilmstripListPresenter implements IPresenter<IFilmstripListView> {

    private static final Logger LOG = Logger.FACTORY.create(LiveRadioFilmstripListPresenter.class);

    @Inject
    NewsModel mNewsModel;

    @Inject
    IRetryHandler mRetryHandler;

    @Inject
    ILocalizationModel mLocalizationModel;

    /**
     * Entries are added in onAttach and removed in onDetach, keyed by the view instance, so each
     * attached view keeps its own listener and subscription.
     */
    private final Map<IFilmstripListView, FilmstripListViewListener> mViewListeners = new HashMap<>();
    private final Map<IFilmstripListView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    IForegroundAnalytics mAnalytics;

    @Inject
    Brand mBrand;

    @Inject
    public LiveRadioFilmstripListPresenter() {
        // Empty constructor for Dagger
    }

    @Override
    public void onAttach(final IFilmstripListView view) {

        // The analytics call also records the injected brand, so mAnalytics and mBrand must be
        // injected before a tap arrives.
        FilmstripListViewListener listener = new FilmstripListViewListener() {
            @Override
            public void onSeeAllClicked(final String filmstripName) {
                mAnalytics.logSeeAll(filmstripName, mBrand);
            }
        };

        view.addListener(listener);

        mViewListeners.put(view, listener);

        // combineLatest waits until both sources have emitted, and empty promo values are dropped,
        // so no model is built until a promo exists. For example, promo A with header "Live" gives
        // a model (A, "Live", A's content, true when A's more URI is non-empty). A later header
        // change rebuilds the model with A. Errors are handed to the retry handler.
        mViewSubscriptions.put(view, Observable.combineLatest(
                mNewsModel.getPromo().filter(Optional::isPresent).map(Optional::get),
                mLocalizationModel.getDetailsObservable()
                        .map(LocalizationDetailsDTO::getFeatures)
                        .map(FeatureListDTO::getNews)
                        .map(NewsFeatureDTO::getLiveFilmstripHeader),
                (NewsItemDTO newsItemDTO, String header) -> new FilmstripModel(
                        newsItemDTO,
                        header,
                        newsItemDTO.getContent(),
                        newsItemDTO.getMoreUri() != null && !newsItemDTO.getMoreUri().isEmpty()
                ))
                .retryWhen(mRetryHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filmstripModel -> {
                    // The view always receives a one-element list.
                    view.setFilmstripsData(Collections.singletonList(filmstripModel));
                }));
    }

    @Override
    public void onDetach(final IFilmstripListView view) {
        view.removeListener(mViewListeners.remove(view));
        // remove returns null for a view that was never attached, so this line then throws a
        // NullPointerException.
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
