/*
 * Creates a new preference-backed store for the brand's localised station on each invoke, choosing
 * by variant between a string store for the universal id and an int store for the numeric id. Both
 * are built over the preferences returned for the brand's id, with the brand's default station
 * value passed as the last argument.
 */
package com.global.database.storage;

import com.global.guacamole.brand.IBrand;
import com.global.guacamole.storage.IntDataStore;
import com.global.guacamole.storage.StringDataStore;

import kotlin.jvm.functions.Function0;

public final class LocalizationStoreFactory implements Function0 {
    public final int variant;
    public final BrandPreferences preferences;
    public final IBrand brand;

    public LocalizationStoreFactory(BrandPreferences brandPreferences, IBrand brand, int variant) {
        this.variant = variant;
        this.preferences = brandPreferences;
        this.brand = brand;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 stores the station universal id, any other the numeric station id.
        switch (this.variant) {
            case 0: {
                int stability = BrandPreferences.stability;
                BrandPreferences brandPreferences = this.preferences;
                return new StringDataStore(brandPreferences.preferencesFor(this.brand.getId()), "localization_universal_id", this.brand.getDefaultStationUniversalId());
            }
            default: {
                int stability = BrandPreferences.stability;
                BrandPreferences brandPreferences = this.preferences;
                // The two branches use distinct keys, localization_universal_id and
                // localization_id, so both values can live side by side in one brand's
                // preferences.
                return new IntDataStore(brandPreferences.preferencesFor(this.brand.getId()), "localization_id", this.brand.getDefaultStationId());
            }
        }
    }
}
