/*
 * Maps the brand's configured picker type to an IColorPicker: PRIMARY_COLOR gives a fixed picker
 * holding the theme's primary color, and DARKEN gives a palette-based picker.
 */
package com.sylerio.guacamole.utils.color;

import android.content.Context;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.brand.BrandThemeHelper;
import com.sylerio.guacamole.utils.color.pickers.DarkenVibrantColorPicker;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;
import com.sylerio.guacamole.utils.color.pickers.SolidColorPicker;

public class ColorPickerProvider {

    public static IColorPicker getColorPicker(Brand brand,Context context) {

        switch (BrandThemeHelper.getColorPicker(brand)) {
            case PRIMARY_COLOR:
                return new SolidColorPicker(ColorUtils.getPrimaryColor(context));
            case DARKEN:
                return new DarkenVibrantColorPicker();
        }

        // Reached when the type matches no case, such as an enum constant added later without a
        // case here.
        throw new RuntimeException("Missing Color Picker!");
    }
}
