/*
 * Drives the display ads and the feedback details of a brand view while it is attached. onAttach
 * subscribes to the ad model's display ad stream and the localization details stream and keeps
 * both in one CompositeSubscription stored under that view. onDetach removes and unsubscribes it,
 * so each onAttach needs a matching onDetach for the same view.
 */
package com.sylerio.guacamole.brand.host.presenters;

import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.Filters;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.ads.AdModel;
import com.sylerio.guacamole.brand.host.views.IBrandView;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.utils.VersionUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@BrandScope
public class BrandPresenter implements IPresenter<IBrandView> {

    private static final Logger LOG = Logger.FACTORY.create(BrandPresenter.class);

    /**
     * One subscription per attached view; a view that was never attached has no entry here.
     */
    private final Map<IBrandView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject AdModel mAdModel;
    @Inject ILocalizationModel mLocalizationModel;
    @Inject IRetryHandler mRetryHandler;

    @Inject
    BrandPresenter() {
    }

    @Override
    public void onAttach(final IBrandView view) {
        // This CompositeSubscription holds Subscriptions that live for the duration
        // that this view is attached.
        CompositeSubscription subscriptions = new CompositeSubscription();
        mViewSubscriptions.put(view, subscriptions);

        // The ad stream has no observeOn, so its view calls run on whichever thread the ad model
        // emits on.
        subscriptions.addAll(
            (mAdModel
                    .getDisplayAdObservable())
                    .filter(adType -> adType != AdModel.AdType.NONE)
                    .subscribe(adType -> {
                        // NONE is already filtered out; STARTUP shows the startup ad, RESUME an
                        // interstitial, and any other type is ignored.
                        switch (adType) {
                            case STARTUP:
                                view.showStartupAd();
                                break;
                            case RESUME:
                                view.showInterstitialAd();
                                break;
                            default:
                                break;
                        }
                    }),

            mLocalizationModel
                .getDetailsObservable()
                .retryWhen(mRetryHandler)
                .map(LocalizationDetailsDTO::getFeatures)
                .filter(Filters.nonNull())
                .map(FeatureListDTO::getFeedback)
                .filter(Filters.nonNull())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedbackDataDTO -> {
                    // Reached only when both the features and the feedback parts are non-null; for
                    // example, details whose features are null are dropped and the view is not
                    // updated. The app version comes from VersionUtils, not from the localization
                    // details.
                    view.setFeedbackDetails(feedbackDataDTO.getEmail(),
                                            feedbackDataDTO.getSubject(),
                                            VersionUtils.getAppVersion());
                })
        );
    }

    @Override
    public void onDetach(IBrandView view) {
        // Without an earlier onAttach for this view, remove returns null and the unsubscribe call
        // throws NullPointerException.
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
