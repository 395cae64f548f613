/*
 * Base activity for screens tied to one brand: it resolves the brand, themes itself from it, and
 * builds a brand-specific injector that supplies its presenter. In onCreate the brand is taken
 * from the intent extras, then saved state, then the build default, and it is written back to
 * saved state so recreation finds it again. Behaviors are registered through addBehavior, both in
 * the constructor and later. The presenter behavior reads the presenter field lazily, because
 * injection only happens at the end of onCreate.
 */
package com.sylerio.guacamole.brand;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.Menu;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.BuildConfig;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdActivity;
import com.sylerio.guacamole.ads.startup.views.StartupAdActivity;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanGoStationPickerActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.FeedbackBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.brand.host.views.IBrandView;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.injection.InjectorSetter;
import com.sylerio.guacamole.injection.components.BrandComponent;
import com.sylerio.guacamole.messages.MessageBehaviour;

import javax.inject.Inject;

/**
 * Base Activity for all activities within the context of a specified brand
 * ALL pages within the context of a brand should ideally extend this class
 */
public class BrandActivity extends PlaybarActivity implements IBrandView {
    private static final Logger LOG = Logger.FACTORY.create(BrandActivity.class);
    /**
     * Used for the intent extras; the saved-state key has the same text but is read from a
     * different Bundle.
     */
    public static final String BRAND_EXTRA_KEY = "brand";
    public static final String CAN_GO_STATION_PICKER_KEY = "can_go_station_picker";
    private static final String BRAND_STATE_KEY = "brand";

    /**
     * Null until setupInjector runs at the end of onCreate.
     */
    @Inject
    BrandPresenter mPresenter;
    /**
     * Remembered so that a later call can unregister the previous feedback behavior.
     */
    private FeedbackBehavior mFeedbackBehavior;

    private Brand mBrand;
    private BrandComponent mInjector;


    /**
     * Registered here so that both behaviors are in place before any lifecycle event is
     * dispatched.
     */
    public BrandActivity() {
        addBehavior(new MessageBehaviour());
        // The presenter is injected later, so it is looked up lazily
        addBehavior(new PresenterBehavior(this, () -> mPresenter));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.brand, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Replaces any earlier feedback behavior, so at most one is registered, and it carries the
     * newest details.
     */
    @Override
    public void setFeedbackDetails(String recipient, String subject, String appVersion) {
        if (mFeedbackBehavior != null) {
            removeBehavior(mFeedbackBehavior);
        }
        mFeedbackBehavior = new FeedbackBehavior(recipient, subject, appVersion);
        addBehavior(mFeedbackBehavior);
    }

    @Override
    public void showStartupAd() {
        // Both ad screens receive the brand resolved in onCreate, so they must not be triggered
        // before it.
        StartupAdActivity.startActivity(this, getBrand());
    }


    @Override
    public void showInterstitialAd() {
        InterstitialAdActivity.startActivity(this, getBrand());
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the brand is known, so anything it does cannot use getBrand
        // or getInjector yet.
        super.onCreate(savedInstanceState);
        setupBrand(savedInstanceState);
        setTheme(BrandThemeHelper.getTheme(mBrand));
        // The station-picker behavior is added only when the build has no default brand. A missing
        // extra counts as true, so it is added unless the intent explicitly passes false.
        if (BuildConfig.DEFAULT_BRAND == null) {
            if( getIntent().getBooleanExtra(CAN_GO_STATION_PICKER_KEY, true)) {
                addBehavior(new CanGoStationPickerActivityBehavior());
            }
        }

        setupInjector();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated activity whose intent lacks the brand extra restore the same brand in
        // setupBrand.
        outState.putSerializable(BRAND_STATE_KEY, mBrand);
    }

    protected Brand getBrand() {
        return mBrand;
    }

    protected BrandComponent getInjector() {
        return mInjector;
    }

    /**
     * Precedence example: with extras containing a brand, that brand wins even if saved state
     * holds another; with no extra but saved state present, the saved brand is used; with neither,
     * the build default is used, and if that is also null the method throws.
     */
    private void setupBrand(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(BRAND_EXTRA_KEY)) {
            mBrand = (Brand) extras.getSerializable(BRAND_EXTRA_KEY);
        }

        if (mBrand == null && savedInstanceState != null) {
            mBrand = (Brand) savedInstanceState.getSerializable(BRAND_STATE_KEY);
        }

        if (mBrand == null) {
            // Fall back to the build's default brand, if any.
            mBrand = BuildConfig.DEFAULT_BRAND;
        }

        // No brand from extras, saved state or build config: fail fast.
        if (mBrand == null) {
            throw new NullPointerException("No brand provided in extras");
        }
    }

    /**
     * Must run after setupBrand, because both the injector lookup and the activity-brand setting
     * use mBrand; injecting fills mPresenter.
     */
    private void setupInjector() {
        mInjector = InjectorProvider.getBrandInjector(mBrand);
        InjectorSetter.setActivityBrand(mBrand);
        mInjector.inject(this);
    }
}
