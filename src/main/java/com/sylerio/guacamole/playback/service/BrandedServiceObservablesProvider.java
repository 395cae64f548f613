/*
 * Gives out one BrandedServiceObservables per Brand, kept in a HashMap owned by this provider, so
 * repeated calls for a brand reach the object that the putIfAbsent helper keeps for it.
 */
package com.sylerio.guacamole.playback.service;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.utils.data.MapUtilsKt;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BrandedServiceObservablesProvider {
    private final Map<Brand, BrandedServiceObservables> mBrandedServiceObservablesMap = new HashMap<>();

    @Inject
    public BrandedServiceObservablesProvider() {}

    public BrandedServiceObservables getBrandedServiceObservable(Brand brand) {
        return MapUtilsKt.putIfAbsent(mBrandedServiceObservablesMap, brand, () -> new BrandedServiceObservables(brand));
    }

    /**
     * Goes through the same putIfAbsent call as the getter, so setting an id for a brand not seen
     * before first builds its entry and then updates it.
     */
    public void setLocalizationId(Brand brand, int localizationId) {
        BrandedServiceObservables brandedServiceObservables =
                MapUtilsKt.putIfAbsent(mBrandedServiceObservablesMap, brand, () -> new BrandedServiceObservables(brand));

        brandedServiceObservables.setLocalizationId(localizationId);
    }
}
