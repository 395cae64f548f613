/*
 * Hosts the general settings screen, with a toolbar and a switch for downloading over metered
 * networks. The injected SettingsPresenter, attached through PresenterBehavior, sets the switch
 * via setDownloadOverMeteredNetwork. User flips of the switch go to the registered
 * SettingsViewListeners. Constructor behaviors add back navigation and sign-in handling alongside
 * the presenter.
 */
package com.sylerio.guacamole.settings.views;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.PlaybarActivity;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.settings.presenters.SettingsPresenter;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class SettingsActivity extends PlaybarActivity implements ISettingsView {

    private static final Logger LOG = Logger.FACTORY.create(SettingsActivity.class);

    @Inject SettingsPresenter mPresenter;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.download_over_metered_network) Switch mDownloadOverMeteredNetwork;

    private final List<SettingsViewListener> mListeners = new LinkedList<>();

    public SettingsActivity() {
        super();
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new BackToolbarActivityBehavior());
        // The supplier delays reading mPresenter, which stays null until onCreate runs injection.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new SignInBehavior());
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The brand menu items are added first. The superclass then handles the menu and decides
        // the return value.
        getMenuInflater().inflate(R.menu.brand, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens after super.onCreate. ButterKnife.bind must follow setContentView
        // because it looks up the toolbar and switch in the layout just set.
        InjectorProvider.getForegroundInjector().inject(this);

        setContentView(R.layout.settings_activity);

        ButterKnife.bind(this);
    }

    @Override
    public void addListener(final SettingsViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(final SettingsViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setDownloadOverMeteredNetwork(final Boolean enabled) {
        // Changing the checked state here also fires onDownloadOverMeteredNetwork, so listeners
        // hear presenter-driven updates too.
        mDownloadOverMeteredNetwork.setChecked(enabled);
    }

    @OnCheckedChanged(R.id.download_over_metered_network)
    public void onDownloadOverMeteredNetwork(final boolean checked) {
        Iterables.forEach(mListeners, listener -> listener.onDownloadOverMeteredNetworkSettingChanged(checked));
    }

}
