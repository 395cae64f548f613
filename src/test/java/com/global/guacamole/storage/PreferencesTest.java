/*
 * Exercises the app's preference holders against Robolectric's SharedPreferences. Each holder is
 * built through its factory with one storage factory that opens a private preferences file by
 * name. Writes through one holder instance are read back through a newly built one, so the checks
 * pass only if the values live in the files and not in the holder objects. Per-brand holders share
 * that storage factory, yet their values must stay apart.
 */
package com.global.guacamole.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.global.guacamole.data.menu.GlobalFeaturesDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.brand.BrandPreferences_Factory;
import com.global.guacamole.models.brand.BrandPreferences_MembersInjector;
import com.google.gson.Gson;
import com.sylerio.guacamole.storage.PersistentStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings kept in SharedPreferences files, opened the way the app's main module opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    /**
     * Maps a name to a PersistentStorage over the private SharedPreferences file of that name;
     * every holder in these tests uses it, so they all read and write the same files.
     */
    private final IPersistentStorageFactory mStorageFactory = name -> new PersistentStorage(
            RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));

    private Preferences preferences() {
        // The factory gets the storage factory as a provider, and the members injector supplies a
        // Gson provider; each call builds a new Preferences, which the tests use to prove
        // persistence.
        return Preferences_Factory.create(Preferences_MembersInjector.create(Gson::new), () -> mStorageFactory).get();
    }

    private BrandPreferences brandPreferences(final Brand brand) {
        // The brand is given twice: once to the members injector and once to the factory itself.
        return BrandPreferences_Factory.create(BrandPreferences_MembersInjector.create(() -> brand),
                () -> mStorageFactory, () -> brand).get();
    }

    @Test
    public void valuesOutliveTheirHolderUntilRemoved() {
        // Each line builds its own holder, so the true read back below comes from storage; before
        // anything is set the sign-in state reads false.
        assertFalse(preferences().getSignInState().get());
        preferences().getSignInState().set(true);
        assertTrue(preferences().getSignInState().get());

        final BackgroundPreferences background = BackgroundPreferences_Factory.create(() -> mStorageFactory).get();
        background.getLastBrandId().set(Brand.HEART.ordinal());
        assertEquals(Brand.HEART.ordinal(), (int) background.getLastBrandId().get());
        background.getLastBrandId().remove();
        // After remove the stored entry is gone and get falls back to 0.
        assertEquals(0, (int) background.getLastBrandId().get());
    }

    @Test
    public void globalFeaturesAreStoredAsJson() {
        final PersistentObject<GlobalFeaturesDTO> features = preferences().getGlobalFeatures();
        final GlobalFeaturesDTO fallback = new GlobalFeaturesDTO();
        // With nothing stored get returns null, and getOrElseGet hands back the supplier's very
        // object rather than a copy.
        assertNull(features.get());
        assertSame(fallback, features.getOrElseGet(() -> fallback));

        final GlobalFeaturesDTO stored = new GlobalFeaturesDTO();
        stored.getMyDownloads().setFileServerUrl("http://files/");
        features.set(stored);
        // Read through a newly built holder, so the URL must come back out of storage rather than
        // from the object that was set.
        assertEquals("http://files/", preferences().getGlobalFeatures().get().getMyDownloads().getFileServerUrl());
    }

    @Test
    public void eachBrandKeepsItsOwnSettings() {
        // An untouched brand reads its own defaultId as localization id and has push notifications
        // enabled.
        assertEquals(Brand.LBC.defaultId, (int) brandPreferences(Brand.LBC).getLocalizationId().get());
        assertTrue(brandPreferences(Brand.LBC).getPushNotificationEnabled().get());

        brandPreferences(Brand.LBC).getLocalizationId().set(7);
        brandPreferences(Brand.LBC).getMyRadioHash().set("hash");
        assertEquals(7, (int) brandPreferences(Brand.LBC).getLocalizationId().get());
        assertEquals("hash", brandPreferences(Brand.LBC).getMyRadioHash().get());
        // GOLD still reads its defaults, defaultId and an empty hash, after LBC was changed, so
        // each brand's values are stored apart.
        assertEquals(Brand.GOLD.defaultId, (int) brandPreferences(Brand.GOLD).getLocalizationId().get());
        assertEquals("", brandPreferences(Brand.GOLD).getMyRadioHash().get());
    }
}
