package com.sylerio.guacamole.main.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.Menu;

import com.global.guacamole.data.menu.MenuIcon;
import com.global.guacamole.data.menu.MenuItemDTO;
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
import com.sylerio.guacamole.mood.views.MoodSelectionFragment;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The app's start. Once the global configuration is loaded it opens the default brand's screen,
 * or, in the all-stations app, shows the sections its menu names, the station picker first, and
 * opens the station picked.
 */
public class MainActivity extends BehaviorActivity implements IMainView, IStationPickerHost {
    /**
     * The fragment and the icon of each section a menu item names. An item's id is
     * Menu.FIRST + the ordinal of its MenuIcon.
     */
    private static final Map<MenuIcon, Class<? extends Fragment>> SECTION_FRAGMENTS = Collections.unmodifiableMap(new EnumMap<MenuIcon, Class<? extends Fragment>>(MenuIcon.class) {
        {
            put(MenuIcon.STATIONS, StationPickerFragment.class);
            put(MenuIcon.MUSIC_NOTE, MoodSelectionFragment.class);
            put(MenuIcon.DOWNLOAD, MyDownloadsFragment.class);
        }
    });
    private static final Map<MenuIcon, Integer> SECTION_ICONS = Collections.unmodifiableMap(new EnumMap<MenuIcon, Integer>(MenuIcon.class) {
        {
            put(MenuIcon.STATIONS, R.drawable.ic_radio);
            put(MenuIcon.MUSIC_NOTE, R.drawable.ic_news_music);
            put(MenuIcon.DOWNLOAD, R.drawable.ic_schedule_listen_again);
        }
    });

    @Inject
    MainPresenter mPresenter;

    private BottomNavigationView mSections;

    public MainActivity() {
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorProvider.getForegroundInjector().inject(this);
        setContentView(R.layout.main_activity);
        mSections = (BottomNavigationView) findViewById(R.id.sections);
        mSections.setOnNavigationItemSelectedListener(item -> {
            showSection(MenuIcon.values()[item.getItemId() - Menu.FIRST]);
            return true;
        });
    }

    /**
     * The home shows again on every start: the sections are added once, and the station picker
     * only while no section is shown.
     */
    @Override
    public void showHome(final List<MenuItemDTO> menu) {
        if (BuildConfig.DEFAULT_BRAND != null) {
            showStationMainScreen(BuildConfig.DEFAULT_BRAND);
            finish();
            return;
        }
        if (mSections.getMenu().size() == 0) {
            for (final MenuItemDTO item : menu) {
                mSections.getMenu().add(Menu.NONE, Menu.FIRST + item.getIcon().ordinal(), Menu.NONE, item.getLabel())
                        .setIcon(SECTION_ICONS.get(item.getIcon()));
            }
        }
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            showSection(MenuIcon.STATIONS);
        }
    }

    @Override
    public void showStationMainScreen(final Brand station) {
        startActivity(new Intent(this, BrandHostActivity.class).putExtra(BrandActivity.BRAND_EXTRA_KEY, station)
                .setData(getIntent().getData()));
        getIntent().setData(null);
    }

    /**
     * 9843: "All stations" closed the screens opened from a section, which leaves the station
     * picker shown.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 9843) {
            mSections.setSelectedItemId(Menu.FIRST + MenuIcon.STATIONS.ordinal());
        }
    }

    private void showSection(final MenuIcon icon) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, Fragment.instantiate(this, SECTION_FRAGMENTS.get(icon).getName()))
                .commit();
    }
}
