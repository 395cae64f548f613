/*
 * Connects each attached localization view to the localization model. The view is shown the
 * available stations, sorted, and has the current choice marked. A click logs analytics and stores
 * the clicked station's id as the current localization. The listener and subscription for a view
 * are kept in two maps keyed by that view, so one presenter can serve several views, but onDetach
 * must follow an onAttach for the same view.
 */
package com.sylerio.guacamole.localization.presenters;

import com.global.guacamole.data.services.LocalizedStationDTO;
import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel;
import com.sylerio.guacamole.localization.views.ILocalizationView;
import com.sylerio.guacamole.localization.views.LocalizationViewListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the brand's local stations in sort order, marks the chosen one, and makes a clicked
 * station the brand's localization.
 */
public class LocalizationPresenter implements IPresenter<ILocalizationView> {

    private final Map<ILocalizationView, LocalizationViewListener> mViewListeners = new HashMap<>();
    private final Map<ILocalizationView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject ForegroundLocalizationModel mLocalizationModel;
    @Inject ErrorHandler mErrorHandler;
    @Inject IForegroundAnalytics mAnalytics;

    @Inject
    LocalizationPresenter() {
    }

    @Override
    public void onAttach(final ILocalizationView view) {
        // The view is not marked here; marking comes only from the current-id subscription below.
        final LocalizationViewListener listener = localizedStation -> {
            mAnalytics.logLocalizationSelected(localizedStation.getId());
            mLocalizationModel.setLocalizationId(localizedStation.getId());
        };

        // One CompositeSubscription holds both streams, so onDetach ends both with a single
        // unsubscribe; the view is called only after observeOn moves each emission to the main
        // thread.
        mViewSubscriptions.put(view, new CompositeSubscription(
                mLocalizationModel.getAvailableLocalizationsListObservable()
                        .map(LocalizationPresenter::sorted)
                        .compose(mErrorHandler.handleErrors(e -> view.onNetworkError(), e -> view.onDataError()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::displayAvailableLocalizations),
                mLocalizationModel.getCurrentLocalizationIdObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setCurrentLocalization)));
        view.addListener(listener);
        mViewListeners.put(view, listener);
    }

    @Override
    public void onDetach(final ILocalizationView view) {
        view.removeListener(mViewListeners.remove(view));
        // A view never attached, or already detached, makes remove return null, and the
        // unsubscribe call throws NullPointerException.
        mViewSubscriptions.remove(view).unsubscribe();
    }

    private static List<LocalizedStationDTO> sorted(final List<LocalizedStationDTO> localizations) {
        // A copy, since the adapter adds its header row to the list it is given
        final List<LocalizedStationDTO> copy = new ArrayList<>(localizations);
        // Uses LocalizedStationDTO's natural ordering, so the DTO must be Comparable.
        Collections.sort(copy);
        return copy;
    }
}
