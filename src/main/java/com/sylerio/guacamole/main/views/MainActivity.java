package com.sylerio.guacamole.main.views;

import android.content.Intent;
import android.os.Bundle;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.BuildConfig;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.BehaviorActivity;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.brand.main.views.IStationPickerHost;
import com.sylerio.guacamole.brand.main.views.StationPickerFragment;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.main.presenters.MainPresenter;

import javax.inject.Inject;

/**
 * The app's start. Once the global configuration is loaded it opens the default brand's screen,
 * or, in the all-stations app, shows the station picker and opens the station picked.
 */
public class MainActivity extends BehaviorActivity implements IMainView, IStationPickerHost {
    private static final String STATION_PICKER_TAG = "station_picker";

    @Inject
    MainPresenter mPresenter;

    public MainActivity() {
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorProvider.getForegroundInjector().inject(this);
        setContentView(R.layout.main_activity);
    }

    @Override
    public void showHome() {
        if (BuildConfig.DEFAULT_BRAND != null) {
            showStationMainScreen(BuildConfig.DEFAULT_BRAND);
            finish();
        } else if (getSupportFragmentManager().findFragmentByTag(STATION_PICKER_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new StationPickerFragment(), STATION_PICKER_TAG)
                    .commit();
        }
    }

    @Override
    public void showStationMainScreen(final Brand station) {
        startActivity(new Intent(this, BrandHostActivity.class).putExtra(BrandActivity.BRAND_EXTRA_KEY, station)
                .setData(getIntent().getData()));
    }
}
