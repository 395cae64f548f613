/*
 * Maps each brand to its main theme, mood theme and color-picker type. Lookups fall back to the
 * GLOBAL entry for any brand that has no entry. getTheme, getMoodTheme and getColorPicker each
 * return one of these values, and all three go through the same private fallback lookup.
 */
package com.sylerio.guacamole.brand;

import android.support.annotation.StyleRes;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.utils.color.ColorPickerType;

import java.util.HashMap;
import java.util.Map;

import java8.util.Maps;
import lombok.Data;

public class BrandThemeHelper {

    /**
     * Filled by the initializer block of an anonymous HashMap subclass. GLOBAL uses its main theme
     * as its mood theme too, and CLASSIC is the only entry using PRIMARY_COLOR instead of DARKEN.
     */
    public static final Map<Brand, BrandResources> BRAND_RESOURCES_MAP = new HashMap<Brand, BrandResources>() {{
        put(Brand.GLOBAL, new BrandResources(R.style.GlobalTheme, R.style.GlobalTheme, ColorPickerType.DARKEN));
        put(Brand.CAPITAL, new BrandResources(R.style.CapitalTheme, R.style.CapitalMoodTheme, ColorPickerType.DARKEN));
        put(Brand.CAPITAL_XTRA, new BrandResources(R.style.CapitalXtraTheme, R.style.CapitalXtraMoodTheme, ColorPickerType.DARKEN));
        put(Brand.HEART, new BrandResources(R.style.HeartTheme, R.style.HeartMoodTheme, ColorPickerType.DARKEN));
        put(Brand.RADIOX, new BrandResources(R.style.RadioXTheme, R.style.RadioXMoodTheme, ColorPickerType.DARKEN));
        put(Brand.CLASSIC, new BrandResources(R.style.ClassicTheme, R.style.ClassicMoodTheme, ColorPickerType.PRIMARY_COLOR));
        put(Brand.LBC, new BrandResources(R.style.LbcTheme, R.style.LbcMoodTheme, ColorPickerType.DARKEN));
        put(Brand.SMOOTH, new BrandResources(R.style.SmoothTheme, R.style.SmoothMoodTheme, ColorPickerType.DARKEN));
        put(Brand.GOLD, new BrandResources(R.style.GoldTheme, R.style.GoldMoodTheme, ColorPickerType.DARKEN));
    }};

    public static int getTheme(Brand brand) {
        return getBrandResources(brand).getMainTheme();
    }

    public static int getMoodTheme(Brand brand) {
        return getBrandResources(brand).getMoodTheme();
    }

    public static ColorPickerType getColorPicker(Brand brand) {
        return getBrandResources(brand).getColorPicker();
    }

    private static BrandResources getBrandResources(Brand brand) {
        // The fallback entry is looked up on every call. Example: a brand with no entry here, or a
        // null brand, gets GLOBAL's themes and DARKEN.
        return Maps.getOrDefault(BRAND_RESOURCES_MAP, brand, BRAND_RESOURCES_MAP.get(Brand.GLOBAL));
    }

    @Data
    private static class BrandResources {
        public BrandResources(@StyleRes int mainTheme, @StyleRes int moodTheme, ColorPickerType colorPicker) {
            this.mainTheme = mainTheme;
            this.moodTheme = moodTheme;
            this.colorPicker = colorPicker;
        }

        @StyleRes
        int mainTheme;
        @StyleRes
        int moodTheme;
        ColorPickerType colorPicker;
    }
}
