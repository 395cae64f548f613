/*
 * Drives an ILegalView's list of legal links. On attach it registers a listener that opens a
 * clicked page in the view, and it subscribes to localization details. It reports a data error
 * when the legal feature is absent, and otherwise sets the server links plus a local licences
 * page. Each view's listener and subscription are kept in maps keyed by the view, and onDetach
 * removes and releases both, so it must follow onAttach for the same view.
 */
package com.sylerio.guacamole.legal.presenters;

import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LegalLinksFeatureDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.RxMappersKt;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.legal.views.ILegalView;
import com.sylerio.guacamole.legal.views.LegalViewListener;
import com.sylerio.guacamole.utils.ResourceProvider;
import com.sylerio.guacamole.webpage.data.WebPageAsset;

import java.util.HashMap;
import java.util.Map;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class LegalPresenter implements IPresenter<ILegalView> {
    private static final Logger LOG = Logger.FACTORY.create(LegalPresenter.class);

    /**
     * Name of the licences page, appended after the server links and marked local.
     */
    private static final String LIBRARY_LICENCES_FILE = "library_licences.html";

    @Inject
    ILocalizationModel mLocalizationModel;

    @Inject
    RetryHandler mRetryHandler;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    ResourceProvider mResourceProvider;

    /**
     * One entry per view; a second onAttach for an equal view overwrites its entries.
     */
    private final Map<ILegalView, LegalViewListener> mViewListeners = new HashMap<>();
    private final Map<ILegalView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    LegalPresenter() {
    }

    @Override
    public void onAttach(final ILegalView view) {
        LegalViewListener viewListener = new LegalViewListener() {
            @Override
            public void linkClicked(WebPageAsset asset) {
                view.openWebPage(asset.getName(), asset.getUrl(), asset.isLocal());
            }
        };
        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);

        // The error handler reports network and data errors to the view, and retryWhen
        // resubscribes as RetryHandler decides. The features are then mapped to an Optional of the
        // legal entry, so the two branches below can split on whether it is present.
        Observable<Optional<LegalLinksFeatureDTO>> legalFeatureSource = mLocalizationModel.getDetailsObservable()
                .compose(mErrorHandler.handleErrors(ignored -> view.onNetworkError(), ignored -> view.onDataError()))
                .retryWhen(mRetryHandler)
                .map(LocalizationDetailsDTO::getFeatures)
                .map(RxMappersKt.mapToOptional(FeatureListDTO::getLegal));

        // legalFeatureSource is subscribed twice, so each branch runs its own subscription through
        // the error and retry steps. Both subscriptions sit in one CompositeSubscription, so a
        // single unsubscribe in onDetach cancels them together.
        mViewSubscriptions.put(view, new CompositeSubscription
                (legalFeatureSource
                        .filter(featureOn -> !featureOn.isPresent())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ignored -> view.onDataError()),
                        legalFeatureSource
                                .filter(Optional::isPresent)
                                .map(Optional::get)
                                .map(LegalLinksFeatureDTO::getLinks)
                                .map(webPages -> StreamSupport.stream(webPages)
                                        .map(webPage -> new WebPageAsset(webPage.getTitle(), webPage.getUrl(), false))
                                        .collect(Collectors.toList()))
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(listWebPage -> RefStreams.concat(StreamSupport.stream(listWebPage), RefStreams.of
                                        (new WebPageAsset(mResourceProvider.getString(R.string.library_licences),
                                                LIBRARY_LICENCES_FILE, true))).collect(Collectors.toList()))
                                .subscribe(view::setLegalLinks))
        );
    }

    @Override
    public void onDetach(final ILegalView view) {
        // Requires an earlier onAttach for this view. With no entry, remove returns null and the
        // unsubscribe call throws a NullPointerException.
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).unsubscribe();
    }


}
