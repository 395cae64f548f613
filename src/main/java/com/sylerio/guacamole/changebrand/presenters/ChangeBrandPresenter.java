/*
 * Presenter for the change-brand screen that can serve several views at once and keeps per-view
 * state in two maps. onAttach subscribes the view to the stations stream, drops entries of the
 * current brand, sends network and data errors to the view, retries through the retry handler and
 * delivers results on the main thread. It also registers a listener that launches the tapped
 * brand's app. onDetach must get the same view to undo both steps.
 */
package com.sylerio.guacamole.changebrand.presenters;

import android.content.Context;

import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.RxMappersKt;
import com.sylerio.guacamole.changebrand.views.ChangeBrandViewListener;
import com.sylerio.guacamole.changebrand.views.IChangeBrandView;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.utils.ApplicationIntentHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ChangeBrandPresenter implements IPresenter<IChangeBrandView> {

    private static final Logger LOG = Logger.FACTORY.create(ChangeBrandPresenter.class);

    /**
     * Per-view maps let onDetach find the exact listener and subscription that onAttach registered
     * for that view.
     */
    private final Map<IChangeBrandView, ChangeBrandViewListener> mViewListeners = new HashMap<>();
    private final Map<IChangeBrandView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject StationsModel mStationsModel;
    @Inject RetryHandler mRetryHandler;
    @Inject ErrorHandler mErrorHandler;
    @Inject Context mContext;
    @Inject Brand mBrand;

    @Inject
    ChangeBrandPresenter() {}

    @Override
    public void onAttach(IChangeBrandView view) {
        final ChangeBrandViewListener listener = new ChangeBrandViewListener() {
            @Override
            public void onBrandClicked(BrandServiceDTO brand) {
                // Opens the external app using the launch protocol and app id from the clicked
                // brand's config.
                ApplicationIntentHelper.launchApp(mContext, brand.getConfig().getLaunchProtocol(), brand.getConfig().getAppId());
            }
        };

        mViewSubscriptions.put(view, new CompositeSubscription(mStationsModel.getStationsObservable()
                .map(RxMappersKt.filter(r -> Brand.getBrandByService(r) != mBrand))
                .compose(mErrorHandler.handleErrors(e -> view.onNetworkError(), e -> view.onDataError()))
                .retryWhen(mRetryHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setBrands)));

        view.addListener(listener);
        mViewListeners.put(view, listener);
    }

    @Override
    public void onDetach(IChangeBrandView view) {
        view.removeListener(mViewListeners.remove(view));
        // For a view that was never attached, remove returns null and unsubscribe throws
        // NullPointerException.
        mViewSubscriptions.remove(view).unsubscribe();
    }

}
