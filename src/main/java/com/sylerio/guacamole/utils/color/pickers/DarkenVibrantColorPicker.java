/*
 * Derives a color from a bitmap by taking its palette's vibrant swatch and darkening it, with
 * palettes shared through PaletteCache.
 */
package com.sylerio.guacamole.utils.color.pickers;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.utils.color.ColorUtils;
import com.sylerio.guacamole.utils.color.PaletteCache;

import java8.util.Optional;

import javax.inject.Inject;

public class DarkenVibrantColorPicker implements IColorPicker{

    /**
     * Passed to ColorUtils.darken, so brightness is scaled by 0.8.
     */
    private static final float DARKEN_AMOUNT = 0.2f;


    @Inject PaletteCache mPaletteCache;

    /**
     * Injection must run here, before any pickColor call, or mPaletteCache stays null.
     */
    public DarkenVibrantColorPicker(){
        InjectorProvider.getForegroundInjector().inject(this);
    }

    @Override
    public Optional<Integer> pickColor(String cacheId, Bitmap bitmap){

        Palette palette = mPaletteCache.getPalette(cacheId,bitmap);
        // A null palette or a missing vibrant swatch gives an empty result instead of a color.
        if (palette != null) {
            final Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
            if (vibrantSwatch != null) {
                return Optional.of(ColorUtils.darken(vibrantSwatch.getRgb(), DARKEN_AMOUNT));
            }
        }
        return Optional.empty();
    }

}
