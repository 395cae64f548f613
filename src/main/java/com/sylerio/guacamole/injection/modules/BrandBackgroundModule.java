/*
 * Supplies a brand background component with the Brand passed in at construction, and exposes
 * MyRadioAuthenticationModel as the IMyRadioResponseValidator, both once per BrandBackgroundScope.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.myradio.models.IMyRadioResponseValidator;
import com.sylerio.guacamole.myradio.models.MyRadioAuthenticationModel;

import dagger.Module;
import dagger.Provides;

/**
 * The brand a brand background component plays for. My Radio's responses are checked by its
 * authentication model.
 */
@Module
public class BrandBackgroundModule {

    private final Brand mBrand;

    /**
     * The brand is stored as given, with no null check; a null here surfaces later as a
     * NullPointerException from the provideBrand factory.
     */
    public BrandBackgroundModule(Brand brand) {
        mBrand = brand;
    }

    @Provides
    @BrandBackgroundScope
    Brand provideBrand() {
        return mBrand;
    }

    @Provides
    @BrandBackgroundScope
    IMyRadioResponseValidator provideMyRadioResponseValidator(MyRadioAuthenticationModel myRadioAuthenticationModel) {
        return myRadioAuthenticationModel;
    }
}
