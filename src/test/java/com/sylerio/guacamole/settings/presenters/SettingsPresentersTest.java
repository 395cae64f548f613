package com.sylerio.guacamole.settings.presenters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.Preferences_MembersInjector;
import com.google.gson.Gson;
import com.sylerio.guacamole.settings.views.ISettingsView;
import com.sylerio.guacamole.settings.views.SettingsViewListener;
import com.sylerio.guacamole.storage.PersistentStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings switches write through to the stored preferences, and a screen opened later shows
 * the stored value.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPresentersTest {
    private final IPersistentStorageFactory mStorageFactory = name -> new PersistentStorage(
            RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));

    @Test
    public void downloadOverMeteredNetworkIsStored() {
        final Preferences preferences = preferences();
        final SettingsView view = new SettingsView();
        final SettingsPresenter presenter = SettingsPresenter_Factory.create(() -> preferences).get();

        presenter.onAttach(view);
        assertFalse(view.downloadOverMeteredNetwork);
        view.listener.onDownloadOverMeteredNetworkSettingChanged(true);
        presenter.onDetach(view);

        final SettingsView reopened = new SettingsView();
        SettingsPresenter_Factory.create(this::preferences).get().onAttach(reopened);
        assertTrue(reopened.downloadOverMeteredNetwork);
        assertTrue(preferences.getDownloadOverMeteredNetwork().get());
    }

    private Preferences preferences() {
        return Preferences_Factory.create(Preferences_MembersInjector.create(Gson::new), () -> mStorageFactory).get();
    }

    private static class SettingsView implements ISettingsView {
        SettingsViewListener listener;
        Boolean downloadOverMeteredNetwork;

        @Override public void addListener(final SettingsViewListener listener) { this.listener = listener; }
        @Override public void removeListener(final SettingsViewListener listener) { this.listener = null; }
        @Override public void setDownloadOverMeteredNetwork(final Boolean enabled) { downloadOverMeteredNetwork = enabled; }
    }
}
