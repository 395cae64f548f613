package com.sylerio.guacamole.main.views;

import android.content.Intent;
import android.os.Bundle;

import com.global.guacamole.models.brand.Brand;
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
 * The launcher of the app built for every brand: it shows the station picker and opens the picked
 * brand's home. An intent with "main" set to "gotobrand" (the playback notification's) opens that
 * brand's home at once, with the intent's other extras.
 */
public class MainActivity extends BehaviorActivity implements IMainView, IStationPickerHost {

    public static final String GO_TO_SCREEN_EXTRA_KEY = "main";
    public static final String GO_TO_BRAND = "gotobrand";

    @Inject MainPresenter mPresenter;

    public MainActivity() {
        super();
        // The supplier reads mPresenter only when called, because the field is null until onCreate
        // injects it.
        addBehavior(new PresenterBehavior<>(this, () -> mPresenter));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorProvider.getForegroundInjector().inject(this);
        setContentView(R.layout.main_activity);

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_content, new StationPickerFragment())
                    .commit();
            onIntentArrived(getIntent());
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        onIntentArrived(intent);
    }

    @Override
    public void showStationMainScreen(final Brand station) {
        startActivity(new Intent(this, BrandHostActivity.class)
                .putExtra(BrandActivity.BRAND_EXTRA_KEY, station));
    }

    private void onIntentArrived(final Intent intent) {
        final Brand brand = (Brand) intent.getSerializableExtra(BrandActivity.BRAND_EXTRA_KEY);
        if (GO_TO_BRAND.equals(intent.getStringExtra(GO_TO_SCREEN_EXTRA_KEY)) && brand != null) {
            startActivity(new Intent(this, BrandHostActivity.class).putExtras(intent));
        }
    }
}
