/*
 * Supplies a brand component with its Brand, and with an IColorPicker that ColorPickerProvider
 * picks from that brand and the Context, each kept once per BrandScope.
 */
package com.sylerio.guacamole.injection.modules;

import android.content.Context;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.utils.color.ColorPickerProvider;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import dagger.Module;
import dagger.Provides;

/**
 * The brand a brand component is built for, and what follows from it alone.
 */
@Module
public class BrandModule {

    private final Brand mBrand;

    public BrandModule(Brand brand) {
        mBrand = brand;
    }

    @Provides
    @BrandScope
    Brand provideBrand() {
        return mBrand;
    }

    @Provides
    @BrandScope
    IColorPicker provideColorPickerProvider(Context context) {
        return ColorPickerProvider.getColorPicker(mBrand, context);
    }
}
