/*
 * Binds station picker views to the stations data. On attach it registers a listener that opens
 * the main screen for the chosen station's brand, and it subscribes the view to the stations
 * stream, routing network and data errors to separate view callbacks. The listener and
 * subscription for each view are kept in two maps so onDetach can undo both.
 */
package com.sylerio.guacamole.brand.main.presenters;

import android.content.Context;

import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.brand.main.views.IStationPickerView;
import com.sylerio.guacamole.brand.main.views.StationPickerViewListener;
import com.sylerio.guacamole.error.ErrorHandler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class StationPickerPresenter implements IPresenter<IStationPickerView> {

    private static final Logger LOG = Logger.FACTORY.create(StationPickerPresenter.class);

    @Inject
    StationsModel mStationsModel;
    @Inject
    Context mContext;
    @Inject
    ErrorHandler mErrorHandler;

    /**
     * Keyed by the view itself, so one presenter can serve several views; attaching the same view
     * twice overwrites its earlier entry.
     */
    private final Map<IStationPickerView, StationPickerViewListener> mViewListeners =
        new HashMap<>();

    private final Map<IStationPickerView, Subscription> mViewSubscriptions =
        new HashMap<>();

    @Inject
    StationPickerPresenter() {
    }

    @Override
    public void onAttach(final IStationPickerView view) {
        final StationPickerViewListener viewListener = new StationPickerViewListener() {

            @Override
            public void onStationSelected(final BrandServiceDTO station) {
                view.showStationMainScreen(Brand.getBrandByService(station));
            }
        };

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);

        mViewSubscriptions.put(view, mStationsModel.getStationsObservable()
            .compose(mErrorHandler.handleErrors(t-> view.onNetworkError(), t-> view.onDataError()))
            .subscribe(view::setStationPickerData));
    }

    @Override
    public void onDetach(final IStationPickerView view) {
        // Precondition: the view was attached first; otherwise remove returns null and unsubscribe
        // throws a NullPointerException.
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
