/*
 * Exposes one brand's stored settings as persistent value wrappers over a storage area named after
 * that brand. The settings are the chosen localization id, two My Radio strings and the push
 * notification flag. Each getter builds a new wrapper bound to the same storage and a fixed key.
 */
package com.global.guacamole.models.brand;

import com.global.guacamole.storage.IPersistentStorage;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.PersistentBoolean;
import com.global.guacamole.storage.PersistentInteger;
import com.global.guacamole.storage.PersistentString;

import javax.inject.Inject;

public class BrandPreferences {

    private static final String LOCALIZATION_PREF_KEY = "Localization";
    private static final String MY_RADIO_HASH_PREF_KEY = "MyRadioHash";
    private static final String MY_RADIO_MESSAGES_PREF_KEY = "MyRadioMessages";
    private static final String PUSH_NOTIFICATION_PREF_KEY = "PushNotification";

    private final IPersistentStorage mBrandStorage;

    @Inject
    Brand mBrand;

    @Inject
    BrandPreferences(final IPersistentStorageFactory persistentStorageFactory,
                     final Brand brand) {
        // The storage is named by the enum constant name, e.g. "RADIOX" rather than "Radio X", so
        // each brand keeps its settings apart.
        mBrandStorage = persistentStorageFactory.create(brand.name());
    }

    public PersistentInteger getLocalizationId() {
        // This uses the field-injected mBrand rather than the constructor argument, so it works
        // only after member injection. The fallback value is that brand's defaultId.
        return new PersistentInteger(mBrandStorage, LOCALIZATION_PREF_KEY, mBrand.defaultId);
    }

    public PersistentString getMyRadioHash() {
        return new PersistentString(mBrandStorage, MY_RADIO_HASH_PREF_KEY);
    }

    public PersistentString getMyRadioMessages() {
        return new PersistentString(mBrandStorage, MY_RADIO_MESSAGES_PREF_KEY);
    }

    public PersistentBoolean getPushNotificationEnabled() {
        // Push notifications default to enabled.
        return new PersistentBoolean(mBrandStorage, PUSH_NOTIFICATION_PREF_KEY, Boolean.TRUE);
    }
}
