/*
 * Checks that SettingsPresenter and BrandSettingsPresenter write switch changes to stored
 * preferences, and that a new presenter and view built later read the stored value back. Every
 * Preferences and BrandPreferences object is built over mStorageFactory, which opens named private
 * SharedPreferences of the Robolectric application, so separately built objects share data. The
 * SettingsView and BrandSettingsView classes keep the listener the presenter registers and record
 * what the presenter sets on them. A test flips a switch by calling that listener directly.
 */
package com.sylerio.guacamole.settings.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.brand.BrandPreferences_Factory;
import com.global.guacamole.models.brand.BrandPreferences_MembersInjector;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.Preferences_MembersInjector;
import com.google.gson.Gson;
import com.sylerio.guacamole.BuildConfig;
import com.sylerio.guacamole.settings.views.BrandSettingsViewListener;
import com.sylerio.guacamole.settings.views.IBrandSettingsView;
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
    /**
     * Each call opens the SharedPreferences of the given name. Objects made through it share
     * storage by name, which lets a reopened screen see an earlier write.
     */
    private final IPersistentStorageFactory mStorageFactory = name -> new PersistentStorage(
            RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));

    @Test
    public void downloadOverMeteredNetworkIsStored() {
        final Preferences preferences = preferences();
        final SettingsView view = new SettingsView();
        final SettingsPresenter presenter = SettingsPresenter_Factory.create(() -> preferences).get();

        presenter.onAttach(view);
        // Before any change, the stored value reaches the view as false.
        assertFalse(view.downloadOverMeteredNetwork);
        view.listener.onDownloadOverMeteredNetworkSettingChanged(true);
        presenter.onDetach(view);

        final SettingsView reopened = new SettingsView();
        // The reopened presenter gets a new Preferences from this::preferences, so only the stored
        // value can carry the earlier change.
        SettingsPresenter_Factory.create(this::preferences).get().onAttach(reopened);
        assertTrue(reopened.downloadOverMeteredNetwork);
        // The first Preferences object also reads true, because both objects read the same
        // storage.
        assertTrue(preferences.getDownloadOverMeteredNetwork().get());
    }

    @Test
    public void pushNotificationsAreStoredPerBrand() {
        final BrandSettingsView heart = new BrandSettingsView();
        brandSettingsPresenter(Brand.HEART).onAttach(heart);
        // A brand whose setting was never changed starts with push notifications on.
        assertTrue(heart.pushNotifications);
        heart.listener.onPushNotificationSettingChanged(false);

        final BrandSettingsView heartReopened = new BrandSettingsView();
        brandSettingsPresenter(Brand.HEART).onAttach(heartReopened);
        // After HEART was switched off, a new presenter and BrandPreferences for HEART read false
        // from storage.
        assertFalse(heartReopened.pushNotifications);
        final BrandSettingsView capital = new BrandSettingsView();
        brandSettingsPresenter(Brand.CAPITAL).onAttach(capital);
        // CAPITAL still reads true, because the change for HEART was stored under that brand only.
        assertTrue(capital.pushNotifications);

        // A single-brand app offers the other brands' apps; the all-stations app (-DallStations) has its picker
        assertEquals(BuildConfig.DEFAULT_BRAND != null, capital.changeBrandVisible);
        capital.listener.onChangeBrandClicked();
        // The click asks the view to open the change brand screen for the presenter's own brand.
        assertEquals(Brand.CAPITAL, capital.changeBrandOpenedFor);
    }

    /**
     * Builds a new BrandPreferences and presenter on each call, so state carries over only through
     * storage. The first provider given to the presenter's members injector returns null.
     */
    private BrandSettingsPresenter brandSettingsPresenter(final Brand brand) {
        final BrandPreferences brandPreferences = BrandPreferences_Factory.create(
                BrandPreferences_MembersInjector.create(() -> brand), () -> mStorageFactory, () -> brand).get();
        return BrandSettingsPresenter_Factory.create(
                BrandSettingsPresenter_MembersInjector.create(() -> null, () -> brand), () -> brandPreferences).get();
    }

    /**
     * A new Preferences on each call, with a Gson supplier and the shared storage factory.
     */
    private Preferences preferences() {
        return Preferences_Factory.create(Preferences_MembersInjector.create(Gson::new), () -> mStorageFactory).get();
    }

    private static class SettingsView implements ISettingsView {
        SettingsViewListener listener;
        /**
         * A boxed Boolean that stays null until the presenter calls the setter. The assertions
         * unbox it, so they throw if it was never set.
         */
        Boolean downloadOverMeteredNetwork;

        @Override public void addListener(final SettingsViewListener listener) { this.listener = listener; }
        /**
         * The field is cleared whatever listener is passed in.
         */
        @Override public void removeListener(final SettingsViewListener listener) { this.listener = null; }
        @Override public void setDownloadOverMeteredNetwork(final Boolean enabled) { downloadOverMeteredNetwork = enabled; }
    }

    private static class BrandSettingsView implements IBrandSettingsView {
        BrandSettingsViewListener listener;
        Boolean pushNotifications;
        Brand changeBrandOpenedFor;
        /**
         * A primitive, so it reads false until the presenter sets it.
         */
        boolean changeBrandVisible;

        @Override public void addListener(final BrandSettingsViewListener listener) { this.listener = listener; }
        @Override public void removeListener(final BrandSettingsViewListener listener) { this.listener = null; }
        @Override public void setPushNotificationSetting(final Boolean enabled) { pushNotifications = enabled; }
        @Override public void openChangeBrandActivity(final Brand brand) { changeBrandOpenedFor = brand; }
        @Override public void setChangeBrandVisibility(final boolean visible) { changeBrandVisible = visible; }
    }
}
